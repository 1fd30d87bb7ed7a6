/*
 * Gets the BottomSheetBehavior attached to a group binding's root view; if the root has none, from
 * throws.
 */
package toolbox;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import databinding.GroupBinding;

public final class SheetHelper {

    public static BottomSheetBehavior behaviorOf(GroupBinding sheet) {
        return BottomSheetBehavior.from(sheet.root);
    }
}
