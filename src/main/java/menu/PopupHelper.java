/*
 * Shows a menu as a ListPopupWindow under an anchor: show builds a fresh popup each time, a tap
 * dismisses it and hands the item to performItemAction, and dismissal clears window and tells
 * presenterCallback.
 */
package menu;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import java.util.List;
import java.util.stream.Collectors;

import support.PresenterCallback;

public class PopupHelper {

    public final Context context;

    public final MenuModel menu;

    public final boolean overflowOnly;

    public View anchorView;

    public int gravity = Gravity.END;

    public PresenterCallback presenterCallback;

    public MenuPresenter menuPopup;

    public ListPopupWindow window;

    public PopupHelper(int styleAttr, Context context, View anchor, MenuModel menu, boolean overflowOnly) {
        this.context = context;
        anchorView = anchor;
        this.menu = menu;
        this.overflowOnly = overflowOnly;
    }

    public void show() {
        // The overflow lists only the items that are not action buttons.
        List<MenuItemModel> shown = menu.items.stream().filter(item -> !overflowOnly || !item.isActionButton()).collect(Collectors.toList());
        ListPopupWindow popup = new ListPopupWindow(context);
        // simple_list_item_1 is a single TextView, so each row shows the item's toString, which is
        // its title.
        popup.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, shown));
        popup.setAnchorView(anchorView);
        popup.setDropDownGravity(gravity);
        // Position indexes the list filtered at show time, so items added to the menu later are
        // not reachable until the next show.
        popup.setOnItemClickListener((parent, view, position, id) -> {
            popup.dismiss();
            menu.performItemAction(shown.get(position));
        });
        popup.setOnDismissListener(this::onDismiss);
        window = popup;
        popup.show();
    }

    public void onDismiss() {
        // Cleared on every dismissal, so window is non-null only while a popup is showing.
        window = null;
        if (presenterCallback != null) {
            presenterCallback.onCloseMenu(menu, true);
        }
    }
}
