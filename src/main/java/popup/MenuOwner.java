/*
 * Owns a menu inflated from a resource and a popup anchored to a view; clicking the view this is
 * set on shows the popup, and selections go to a MenuActionListener built around this owner.
 */
package popup;

import android.content.Context;
import android.view.View;

import app.ui.MenuActionListener;
import menu.MenuModel;
import menu.PopupHelper;
import toolbox.MenuItemHandler;

public final class MenuOwner implements View.OnClickListener {

    public final MenuModel menu;

    public final PopupHelper popup;

    public MenuItemHandler callback;

    public MenuOwner(Context context, View anchor, int menuRes) {
        menu = new MenuModel(context);
        menu.inflate(menuRes);
        menu.callback = new MenuActionListener(this);
        popup = new PopupHelper(0, context, anchor, menu, false);
    }

    @Override
    public void onClick(View view) {
        popup.show();
    }
}
