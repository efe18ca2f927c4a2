/*
 * Notified when a menu closes or a submenu opens; MenuPopupHelper passes it to each popup it
 * builds.
 */
package popup;

import o.*;

public interface MenuPresenterCallback {
    void onCloseMenu(l_2 menuBuilder, boolean closeAll);

    boolean onOpenSubMenu(l_2 menuBuilder);
}
