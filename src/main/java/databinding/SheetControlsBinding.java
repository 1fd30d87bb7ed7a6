/*
 * Holds the sheet controls root and the pad view, which bindBottomSheet casts to
 * ImageViewPreventScroll.
 */
package databinding;

import android.view.View;

public final class SheetControlsBinding {

    public final View root;

    public final View pad;

    public SheetControlsBinding(View root, View pad) {
        this.root = root;
        this.pad = pad;
    }
}
