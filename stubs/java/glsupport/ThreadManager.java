// Stand-in for PhotoMovie's GLTextureView.GLThreadManager: the monitor shared by the views and
// their GL threads.
package glsupport;

public class ThreadManager {
}
