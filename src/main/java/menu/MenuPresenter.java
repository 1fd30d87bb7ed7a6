/*
 * Contract for views that show a MenuModel: the menu calls initForMenu on registration, then
 * updateMenuView, onCloseMenu and the expand and collapse hooks; setCallback does nothing unless
 * overridden.
 */
package menu;

import android.content.Context;

import support.PresenterCallback;

public interface MenuPresenter {

    boolean flagActionItems();

    void onCloseMenu(MenuModel menu, boolean closeAll);

    boolean onSubMenuSelected(SubMenuModel subMenu);

    void initForMenu(Context context, MenuModel menu);

    void updateMenuView();

    boolean collapseItemActionView(MenuItemModel item);

    boolean expandItemActionView(MenuItemModel item);

    default void setCallback(PresenterCallback callback) {
    }
}
