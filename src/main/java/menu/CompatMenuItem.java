/*
 * A MenuItem type with nothing added; MenuItemModel implements it.
 */
package menu;

import android.view.MenuItem;

public interface CompatMenuItem extends MenuItem {
}
