/*
 * A menu read from an XML resource: inflate adds an item for each item tag, a selection goes to
 * callback, and close, item changes, expand and collapse fan out to the registered presenters.
 */
package menu;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.MenuItem;

import java.util.ArrayList;

public class MenuModel {

    public static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public final Context context;

    public final ArrayList<MenuItemModel> items = new ArrayList<>();

    public final ArrayList<MenuPresenter> presenters = new ArrayList<>();

    public MenuCallback callback;

    public MenuModel(Context context) {
        this.context = context;
    }

    public void inflate(int menuRes) {
        try (XmlResourceParser parser = context.getResources().getXml(menuRes)) {
            // Walks every parse event to the end; only item start tags count, so items nested
            // inside a submenu land in the same flat list.
            for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlResourceParser.START_TAG && parser.getName().equals("item")) {
                    // A missing id falls back to 0, so several such items share id 0 and findItem
                    // returns the first of them.
                    MenuItemModel item = new MenuItemModel(this, parser.getAttributeResourceValue(ANDROID, "id", 0));
                    item.setTitle(parser.getAttributeValue(ANDROID, "title"));
                    items.add(item);
                }
            }
        } catch (Exception e) {
            // Any parse or resource failure, including a bad resource id, surfaces as
            // IllegalArgumentException with the cause attached.
            throw new IllegalArgumentException(e);
        }
    }

    public MenuItemModel getItem(int index) {
        return items.get(index);
    }

    public MenuItemModel findItem(int id) {
        // Linear scan that returns the first item with that id, or null when none matches.
        return items.stream().filter(item -> item.getItemId() == id).findFirst().orElse(null);
    }

    public boolean performItemAction(MenuItem item) {
        return callback != null && callback.onMenuItemSelected(this, item);
    }

    public void close(boolean closeAll) {
        presenters.forEach(presenter -> presenter.onCloseMenu(this, closeAll));
    }

    public void onItemsChanged(boolean structureChanged) {
        presenters.forEach(MenuPresenter::updateMenuView);
    }

    public boolean expandItem(MenuItemModel item) {
        // Stops at the first presenter that expands the item, and gives false when there are no
        // presenters.
        return presenters.stream().anyMatch(presenter -> presenter.expandItemActionView(item));
    }

    public boolean collapseItem(MenuItemModel item) {
        return presenters.stream().anyMatch(presenter -> presenter.collapseItemActionView(item));
    }

    public void addMenuPresenter(MenuPresenter presenter) {
        // Adding the same presenter twice registers it twice, so it receives every event twice.
        presenters.add(presenter);
        presenter.initForMenu(context, this);
    }
}
