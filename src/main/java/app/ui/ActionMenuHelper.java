/*
 * A holder with no behavior: it groups a menu, its overflow button and menu view, two popups and
 * the popup callback.
 */
package app.ui;

import android.view.View;

import menu.MenuModel;
import support.PresenterCallback;

public final class ActionMenuHelper {

    public PresenterCallback popupCallback;

    public OverflowMenuPopup actionButtonPopup;

    public OverflowMenuPopup overflowPopup;

    public MenuModel menu;

    public View overflowButton;

    public Object menuView;
}
