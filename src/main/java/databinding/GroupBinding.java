/*
 * Pairs a root view with three untyped children; FaceBindingInflater uses it for the header,
 * leaving the third child null, and for the bottom sheet.
 */
package databinding;

import android.view.View;

public final class GroupBinding {

    public final View root;

    public final Object firstChild;

    public final Object secondChild;

    public final Object thirdChild;

    public GroupBinding(View root, Object firstChild, Object secondChild, Object thirdChild) {
        this.root = root;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
    }
}
