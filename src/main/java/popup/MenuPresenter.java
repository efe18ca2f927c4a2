/*
 * Contract for objects that present an l_2 menu: they are set up for a context and menu, take a
 * callback, and react to submenu selection and to the menu closing.
 */
package popup;

import o.*;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

public interface MenuPresenter
{
    void b();

    void onCloseMenu(final l_2 menu, final boolean closeAll);

    boolean e(final MenuItemImpl item);

    void setCallback(final MenuPresenterCallback callback);

    void initForMenu(final Context context, final l_2 menu);

    boolean flagActionItems();

    boolean onSubMenuSelected(final SubMenuBuilder subMenu);

    boolean k(final MenuItemImpl item);
}
