package popup;

import o.*;

import android.content.Context;

/**
 * Presents a menu and reports closing and submenu selection through a callback.
 */
public interface MenuPresenter
{
    void b();

    void onCloseMenu(final l_2 menu, final boolean closeAll);

    boolean e(final n_2 item);

    void setCallback(final MenuPresenterCallback callback);

    void initForMenu(final Context context, final l_2 menu);

    boolean flagActionItems();

    boolean onSubMenuSelected(final D_2 subMenu);

    boolean k(final n_2 item);
}
