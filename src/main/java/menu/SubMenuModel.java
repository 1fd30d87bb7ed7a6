/*
 * A MenuModel that also records the item it opens from.
 */
package menu;

import android.content.Context;

public class SubMenuModel extends MenuModel {

    public final MenuItemModel item;

    public SubMenuModel(Context context, MenuItemModel item) {
        super(context);
        this.item = item;
    }
}
