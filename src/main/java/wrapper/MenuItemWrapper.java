/*
 * Adapts a CompatMenuItem to the platform MenuItem interface so it can be passed where
 * android.view.MenuItem is expected. Every method forwards straight to the wrapped item and hands
 * back its result unchanged. The wrapper adds no state or logic of its own. Nothing checks item
 * for null, so a wrapper built around null throws NullPointerException on its first call.
 */
package wrapper;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import menu.CompatMenuItem;

public final class MenuItemWrapper implements MenuItem {

    /**
     * The one object every method forwards to; being final, a wrapper stays bound to the same item
     * for its whole life.
     */
    public final CompatMenuItem item;

    /**
     * Stores the reference, not a copy, so a change made to item elsewhere shows through the
     * wrapper at once, and the reverse, as the menuItemWrapping test checks with setChecked.
     */
    public MenuItemWrapper(Context context, CompatMenuItem item) {
        this.item = item;
    }

    public int getItemId() {
        return item.getItemId();
    }

    public int getGroupId() {
        return item.getGroupId();
    }

    public int getOrder() {
        return item.getOrder();
    }

    /**
     * Returns what the item's setter returns, not this wrapper; every setter below does the same,
     * so a chain of calls continues on that object.
     */
    public MenuItem setTitle(CharSequence title) {
        return item.setTitle(title);
    }

    public MenuItem setTitle(int title) {
        return item.setTitle(title);
    }

    public CharSequence getTitle() {
        return item.getTitle();
    }

    public MenuItem setTitleCondensed(CharSequence title) {
        return item.setTitleCondensed(title);
    }

    public CharSequence getTitleCondensed() {
        return item.getTitleCondensed();
    }

    public MenuItem setIcon(Drawable icon) {
        return item.setIcon(icon);
    }

    public MenuItem setIcon(int iconRes) {
        return item.setIcon(iconRes);
    }

    public Drawable getIcon() {
        return item.getIcon();
    }

    public MenuItem setIntent(Intent intent) {
        return item.setIntent(intent);
    }

    public Intent getIntent() {
        return item.getIntent();
    }

    public MenuItem setShortcut(char numericChar, char alphaChar) {
        return item.setShortcut(numericChar, alphaChar);
    }

    public MenuItem setNumericShortcut(char numericChar) {
        return item.setNumericShortcut(numericChar);
    }

    public char getNumericShortcut() {
        return item.getNumericShortcut();
    }

    public MenuItem setAlphabeticShortcut(char alphaChar) {
        return item.setAlphabeticShortcut(alphaChar);
    }

    public char getAlphabeticShortcut() {
        return item.getAlphabeticShortcut();
    }

    public MenuItem setCheckable(boolean checkable) {
        return item.setCheckable(checkable);
    }

    public boolean isCheckable() {
        return item.isCheckable();
    }

    public MenuItem setChecked(boolean checked) {
        return item.setChecked(checked);
    }

    public boolean isChecked() {
        return item.isChecked();
    }

    public MenuItem setVisible(boolean visible) {
        return item.setVisible(visible);
    }

    public boolean isVisible() {
        return item.isVisible();
    }

    public MenuItem setEnabled(boolean enabled) {
        return item.setEnabled(enabled);
    }

    public boolean isEnabled() {
        return item.isEnabled();
    }

    public boolean hasSubMenu() {
        return item.hasSubMenu();
    }

    public SubMenu getSubMenu() {
        return item.getSubMenu();
    }

    /**
     * The listener is registered on the item as given, without being wrapped.
     */
    public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        return item.setOnMenuItemClickListener(listener);
    }

    public ContextMenu.ContextMenuInfo getMenuInfo() {
        return item.getMenuInfo();
    }

    /**
     * This is the one setter that returns nothing, as MenuItem declares it; setShowAsActionFlags
     * below is the chaining form taking the same flags.
     */
    public void setShowAsAction(int actionEnum) {
        item.setShowAsAction(actionEnum);
    }

    public MenuItem setShowAsActionFlags(int actionEnum) {
        return item.setShowAsActionFlags(actionEnum);
    }

    public MenuItem setActionView(View view) {
        return item.setActionView(view);
    }

    public MenuItem setActionView(int resId) {
        return item.setActionView(resId);
    }

    public View getActionView() {
        return item.getActionView();
    }

    public MenuItem setActionProvider(ActionProvider actionProvider) {
        return item.setActionProvider(actionProvider);
    }

    public ActionProvider getActionProvider() {
        return item.getActionProvider();
    }

    /**
     * The result is the item's own; the wrapper adds no check or listener call around expanding or
     * collapsing.
     */
    public boolean expandActionView() {
        return item.expandActionView();
    }

    public boolean collapseActionView() {
        return item.collapseActionView();
    }

    public boolean isActionViewExpanded() {
        return item.isActionViewExpanded();
    }

    public MenuItem setOnActionExpandListener(OnActionExpandListener listener) {
        return item.setOnActionExpandListener(listener);
    }
}
