/*
 * Told when a menu closes, and whether all menus are closing.
 */
package support;

import menu.MenuModel;

public interface PresenterCallback {

    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);
}
