// Stand-in for the AppCompat class of this name (not served with these members).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Extends FrameLayout here, unlike AppCompat, where it extends AbsActionBarView.
 */
public class ActionBarContextView extends FrameLayout {

    public Object visibilityAnim;

    public ActionBarContextView(Context context) {
        super(context);
    }

    public static void makeVisible(ActionBarContextView view) {
        view.setVisibility(VISIBLE);
    }

    public static void applyVisibility(ActionBarContextView view, int visibility) {
        view.setVisibility(visibility);
    }
}
