/*
 * Wraps the bottom sheet's content view; SheetStateCallback kind 0 toggles its visibility.
 */
package databinding;

import android.view.View;

public final class SheetContentBinding {

    public final View root;

    public SheetContentBinding(View root) {
        this.root = root;
    }
}
