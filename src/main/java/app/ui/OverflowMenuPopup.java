/*
 * Popup for an ActionMenuHelper with a mode fixed by its constructor. Mode 1 shows a whole menu at
 * end gravity from the given view. Mode 0 shows a submenu, re-anchored to the overflow button when
 * its item is not an action button. Both copy the helper's popupCallback into presenterCallback
 * and onto menuPopup when it exists. On dismiss, mode 0 clears the helper's actionButtonPopup, and
 * mode 1 closes the whole menu and clears overflowPopup.
 */
package app.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import menu.MenuModel;
import menu.PopupHelper;
import menu.SubMenuModel;

public final class OverflowMenuPopup extends PopupHelper {
    public final ActionMenuHelper owner;
    public final int mode;

    public OverflowMenuPopup(ActionMenuHelper menuHelper, Context context, MenuModel menu, View view) {
        super(2130968610, context, view, menu, true);
        this.mode = 1;
        this.owner = menuHelper;

        super.gravity = Gravity.END;
        presenterCallback = menuHelper.popupCallback;
        // menuPopup may be null here, and presenterCallback is still stored either way.
        if (menuPopup != null) {
            menuPopup.setCallback(presenterCallback);
        }
    }

    @Override
    public final void onDismiss() {
        switch (this.mode) {
            case 0:
                this.owner.actionButtonPopup = null;
                super.onDismiss();
                return;
            default:
                ActionMenuHelper menuHelper = this.owner;
                MenuModel menu = menuHelper.menu;
                if (menu != null) {
                    // Closing with true closes the whole menu, not only this popup.
                    menu.close(true);
                }
                menuHelper.overflowPopup = null;
                super.onDismiss();
                return;
        }
    }

    public OverflowMenuPopup(ActionMenuHelper menuHelper, Context context, SubMenuModel subMenu, View view) {
        super(2130968610, context, view, subMenu, false);
        this.mode = 0;
        this.owner = menuHelper;
        if (!subMenu.item.isActionButton()) {
            View overflowButton = menuHelper.overflowButton;
            // If the helper has no overflow button, the menu view itself becomes the anchor.
            if (overflowButton == null) {
                overflowButton = (View) menuHelper.menuView;
            }
            this.anchorView = overflowButton;
        }

        presenterCallback = menuHelper.popupCallback;
        if (menuPopup != null) {
            menuPopup.setCallback(presenterCallback);
        }
    }
}
