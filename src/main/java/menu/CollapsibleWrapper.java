/*
 * Places a CollapsibleActionView inside a FrameLayout as its only child and keeps it typed as
 * collapsible; a view that is not collapsible fails the cast.
 */
package menu;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

import view.CollapsibleView;

public final class CollapsibleWrapper extends FrameLayout implements CollapsibleView {

    public final CollapsibleActionView view;

    public CollapsibleWrapper(View actionView) {
        super(actionView.getContext());
        view = (CollapsibleActionView) actionView;
        addView(actionView);
    }
}
