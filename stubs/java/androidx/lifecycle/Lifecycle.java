// Stand-in for Lifecycle (androidx.lifecycle): the events a LifecycleOwner sends to its observers.
package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public class Lifecycle {

    public enum Event { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

    public final LifecycleOwner owner;
    public final CopyOnWriteArrayList<LifecycleEventObserver> observers = new CopyOnWriteArrayList<>();
    // The last event sent; null before ON_CREATE.
    public Event state;

    public Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void addObserver(LifecycleEventObserver observer) {
        observers.add(observer);
        // A late observer catches up with the events it missed, up to the current state.
        if (state == null || state == Event.ON_DESTROY) return;
        observer.onStateChanged(owner, Event.ON_CREATE);
        if (state == Event.ON_CREATE || state == Event.ON_STOP) return;
        observer.onStateChanged(owner, Event.ON_START);
        if (state == Event.ON_RESUME) observer.onStateChanged(owner, Event.ON_RESUME);
    }

    public void removeObserver(LifecycleEventObserver observer) {
        observers.remove(observer);
    }

    public void handleLifecycleEvent(Event event) {
        state = event;
        for (LifecycleEventObserver observer : observers) {
            observer.onStateChanged(owner, event);
        }
    }
}
