// Stand-in for LifecycleOwner (androidx.lifecycle).
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
