// Stand-in for CascadingMenuPopup's delayed submenu-hover runnable (androidx.appcompat.view.menu,
// obfuscated): compile-level only.
package A3;

public class c_2 implements Runnable {
    public c_2(Object hoverListener, o.e_2 next, o.n_2 item, o.l_2 menu) {
    }

    @Override
    public void run() {
    }
}
