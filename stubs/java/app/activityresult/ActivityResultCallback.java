// Stand-in for ActivityResultCallback (androidx.activity.result): receives the parsed result of a
// launch. Its one method keeps the name the app's callbacks implement (g).
package app.activityresult;

public interface ActivityResultCallback {
    void g(Object result);
}
