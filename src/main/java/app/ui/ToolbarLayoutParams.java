/*
 * FrameLayout parameters with an extra viewType field; the copy constructor does not copy
 * viewType, so it starts at 0.
 */
package app.ui;

import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class ToolbarLayoutParams extends FrameLayout.LayoutParams {

    public int viewType;

    public ToolbarLayoutParams(int width, int height) {
        super(width, height);
    }

    public ToolbarLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
