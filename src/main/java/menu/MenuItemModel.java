/*
 * Most setters return the item unchanged, and most getters return fixed defaults; show-as-action
 * flags are stored as well. Expand and collapse requests go to the owning MenuModel, whose
 * presenters decide the result once the item's own checks pass.
 */
package menu;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.CollapsibleActionView;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.FrameLayout;

// An item of a MenuModel; it keeps only its title, check mark and action view.
public final class MenuItemModel implements CompatMenuItem {

    public final MenuModel menu;

    public final int id;

    public CharSequence title;

    public boolean checked;

    public int showAsAction;

    public View actionView;

    public boolean actionViewExpanded;

    public MenuItemModel(MenuModel menu, int id) {
        this.menu = menu;
        this.id = id;
    }

    /**
     * True when ALWAYS or IF_ROOM is set: WITH_TEXT alone gives false, and IF_ROOM plus WITH_TEXT
     * gives true. PopupHelper with overflowOnly leaves such items out of the list.
     */
    public boolean isActionButton() {
        return (showAsAction & (SHOW_AS_ACTION_ALWAYS | SHOW_AS_ACTION_IF_ROOM)) != 0;
    }

    @Override
    public String toString() {
        return String.valueOf(title);
    }

    public int getItemId() {
        return id;
    }

    /**
     * Groups and ordering are not tracked: every item reports group 0 and order 0.
     */
    public int getGroupId() {
        return 0;
    }

    public int getOrder() {
        return 0;
    }

    public MenuItem setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public MenuItem setTitle(int title) {
        return setTitle(menu.context.getText(title));
    }

    public CharSequence getTitle() {
        return title;
    }

    public MenuItem setTitleCondensed(CharSequence title) {
        return this;
    }

    public CharSequence getTitleCondensed() {
        return title;
    }

    /**
     * Icons are not stored; the setters return this and getIcon gives null.
     */
    public MenuItem setIcon(Drawable icon) {
        return this;
    }

    public MenuItem setIcon(int iconRes) {
        return this;
    }

    public Drawable getIcon() {
        return null;
    }

    public MenuItem setIntent(Intent intent) {
        return this;
    }

    public Intent getIntent() {
        return null;
    }

    public MenuItem setShortcut(char numericChar, char alphaChar) {
        return this;
    }

    public MenuItem setNumericShortcut(char numericChar) {
        return this;
    }

    public char getNumericShortcut() {
        return 0;
    }

    public MenuItem setAlphabeticShortcut(char alphaChar) {
        return this;
    }

    public char getAlphabeticShortcut() {
        return 0;
    }

    /**
     * Items report as not checkable, yet setChecked still records the mark that FaceActionListener
     * sets.
     */
    public MenuItem setCheckable(boolean checkable) {
        return this;
    }

    public boolean isCheckable() {
        return false;
    }

    public MenuItem setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Visibility and enabled state are fixed at true, so these setters change nothing.
     */
    public MenuItem setVisible(boolean visible) {
        return this;
    }

    public boolean isVisible() {
        return true;
    }

    public MenuItem setEnabled(boolean enabled) {
        return this;
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean hasSubMenu() {
        return false;
    }

    public SubMenu getSubMenu() {
        return null;
    }

    /**
     * Click listeners are not kept; PopupHelper sends choices through MenuModel.performItemAction.
     */
    public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        return this;
    }

    public ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }

    public void setShowAsAction(int actionEnum) {
        showAsAction = actionEnum;
    }

    public MenuItem setShowAsActionFlags(int actionEnum) {
        setShowAsAction(actionEnum);
        return this;
    }

    public MenuItem setActionView(View view) {
        // A collapsible view is wrapped in CollapsibleWrapper, so getActionView then returns the
        // wrapper, not the view passed in.
        actionView = view instanceof CollapsibleActionView ? new CollapsibleWrapper(view) : view;
        return this;
    }

    public MenuItem setActionView(int resId) {
        // The throwaway parent lets inflation build the root's layout params without attaching the
        // view, since attachToRoot is false.
        FrameLayout parent = new FrameLayout(menu.context);
        return setActionView(LayoutInflater.from(menu.context).inflate(resId, parent, false));
    }

    public View getActionView() {
        return actionView;
    }

    public MenuItem setActionProvider(ActionProvider actionProvider) {
        return this;
    }

    public ActionProvider getActionProvider() {
        return null;
    }

    public boolean expandActionView() {
        // Needs an action view that is not already expanded; it is then true only if some
        // presenter of the menu accepts the expansion.
        return actionView != null && !actionViewExpanded && menu.expandItem(this);
    }

    public boolean collapseActionView() {
        // Only an expanded item is passed on; the menu stops at the first presenter that collapses
        // it.
        return actionViewExpanded && menu.collapseItem(this);
    }

    public boolean isActionViewExpanded() {
        return actionViewExpanded;
    }

    public MenuItem setOnActionExpandListener(OnActionExpandListener listener) {
        return this;
    }
}
