/*
 * Lets a Toolbar show a menu item's action view in place of its own children. expandItemActionView
 * adds the collapse button and the action view, moves other children except the menu view into
 * toolbar.hiddenViews, and marks the item expanded. collapseItemActionView removes both views,
 * restores the hidden children and clears that state. expandedItem and the toolbar's
 * expandedActionView are shared state that these two calls keep in step. initForMenu and
 * updateMenuView collapse a stale expansion.
 */
package app.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;

import java.util.ArrayList;

import menu.CollapsibleWrapper;
import menu.MenuItemModel;
import menu.MenuModel;
import menu.MenuPresenter;
import menu.SubMenuModel;
import view.CollapsibleView;

public final class ToolbarMenuPresenter implements MenuPresenter {
    public final Toolbar toolbar;
    /**
     * Item whose action view is currently shown, or null when nothing is expanded.
     */
    public MenuItemModel expandedItem;
    public MenuModel menu;

    public ToolbarMenuPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public boolean flagActionItems() {
        return false;
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean closeAll) {

    }

    @Override
    public boolean onSubMenuSelected(SubMenuModel subMenu) {
        return false;
    }

    @Override
    public void initForMenu(Context context, MenuModel menu) {
        MenuModel previous = this.menu;
        // The expanded item is collapsed through the previous menu before this.menu is replaced.
        if (previous != null && expandedItem != null) {
            previous.collapseItem(expandedItem);
        }
        this.menu = menu;
    }

    @Override
    public void updateMenuView() {
        if (expandedItem != null) {
            MenuModel current = this.menu;
            if (current != null) {
                int count = current.items.size();
                // Identity scan over the menu's items. If the expanded item is still present,
                // nothing changes.
                for (int i = 0; i < count; i++) {
                    if (this.menu.getItem(i) == expandedItem) {
                        return;
                    }
                }
            }
            // The expanded item is no longer part of the menu
            collapseItemActionView(expandedItem);
        }
    }

    @Override
    public boolean collapseItemActionView(MenuItemModel item) {
        View actionView = toolbar.expandedActionView;
        if (actionView instanceof CollapsibleView) {
            ((CollapsibleWrapper) actionView).view.onActionViewCollapsed();
        }

        toolbar.removeView(toolbar.expandedActionView);
        toolbar.removeView(toolbar.collapseButtonView);
        toolbar.expandedActionView = null;
        ArrayList<View> hiddenViews = toolbar.hiddenViews;
        // Expand stores children from the last index down, so hiddenViews is in reverse. For
        // hidden children A, B, C the list holds C, B, A, and walking it backward re-adds A, B, C
        // in their first order.
        for (int i2 = hiddenViews.size() - 1; i2 >= 0; i2--) {
            toolbar.addView(hiddenViews.get(i2));
        }
        hiddenViews.clear();
        // expandedItem is cleared along with expandedActionView, so updateMenuView sees no
        // expansion afterwards.
        this.expandedItem = null;
        toolbar.requestLayout();
        item.actionViewExpanded = false;
        item.menu.onItemsChanged(false);

        // Back-callback state is refreshed after expandedActionView changes.
        toolbar.updateBackInvokedCallbackState();
        return true;
    }

    @Override
    public boolean expandItemActionView(MenuItemModel item) {
        toolbar.ensureCollapseButtonView();
        // A view can have only one parent, so the collapse button is detached from any other parent
        // before it is added to the toolbar.
        ViewParent actionBarParent = toolbar.collapseButtonView.getParent();
        if (actionBarParent != toolbar) {
            if (actionBarParent instanceof ViewGroup) {
                ((ViewGroup) actionBarParent).removeView(toolbar.collapseButtonView);
            }
            toolbar.addView(toolbar.collapseButtonView);
        }

        // The item must have an action view, since getParent is called on it next.
        View collapsibleActionView = item.getActionView();
        toolbar.expandedActionView = collapsibleActionView;
        this.expandedItem = item;
        ViewParent expandedParent = collapsibleActionView.getParent();
        // If the view is already a toolbar child, its existing layout params are kept.
        if (expandedParent != toolbar) {
            if (expandedParent instanceof ViewGroup) {
                ((ViewGroup) expandedParent).removeView(toolbar.expandedActionView);
            }
            // Start gravity plus the toolbar's vertical gravity bits from buttonGravity. viewType 2
            // marks the view so the hide loop below keeps it.
            ToolbarLayoutParams lp = Toolbar.defaultLayoutParams();
            lp.gravity = GravityCompat.START | (toolbar.buttonGravity & Gravity.VERTICAL_GRAVITY_MASK);
            lp.viewType = 2;
            toolbar.expandedActionView.setLayoutParams(lp);
            toolbar.addView(toolbar.expandedActionView);
        }

        // Hide every other child except the menu view while the action view is expanded
        for (int i = toolbar.getChildCount() - 1; i >= 0; i--) {
            // Going from the last index down means removeViewAt never shifts children not yet
            // visited. Removed children wait in hiddenViews for collapse.
            View child = toolbar.getChildAt(i);
            if (((ToolbarLayoutParams) child.getLayoutParams()).viewType != 2 && child != toolbar.menuView) {
                toolbar.removeViewAt(i);
                toolbar.hiddenViews.add(child);
            }
        }
        toolbar.requestLayout();

        // The item's flag and the menu are updated after the toolbar children change, in the same
        // order as collapse.
        item.actionViewExpanded = true;
        item.menu.onItemsChanged(false);

        KeyEvent.Callback view = toolbar.expandedActionView;
        if (view instanceof CollapsibleView) {
            ((CollapsibleWrapper) view).view.onActionViewExpanded();
        }

        toolbar.updateBackInvokedCallbackState();
        return true;
    }
}
