/*
 * Holds an activity and its fallback function; bindToggle sets one as the MenuOwner's callback.
 */
package toolbox;

import functions.SingleArgFunction;

public final class MenuItemHandler {

    public final ArActivity activity;

    public final SingleArgFunction fallback;

    public MenuItemHandler(ArActivity activity, SingleArgFunction fallback) {
        this.activity = activity;
        this.fallback = fallback;
    }
}
