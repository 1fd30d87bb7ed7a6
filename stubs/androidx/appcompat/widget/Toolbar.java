// Stand-in for the AppCompat Toolbar, whose shrunk members no served library holds.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.core.view.GravityCompat;

import java.util.ArrayList;

import app.ui.ToolbarLayoutParams;
import app.ui.ToolbarMenuPresenter;
import menu.MenuModel;

/**
 * Extends FrameLayout here, unlike AppCompat's Toolbar, which lays out its children itself as a
 * ViewGroup.
 */
public class Toolbar extends FrameLayout {

    public View expandedActionView;

    public ImageButton collapseButtonView;

    public final ArrayList<View> hiddenViews = new ArrayList<>();

    public View menuView;

    public int buttonGravity;

    public ToolbarMenuPresenter presenter;

    public final OnBackInvokedCallback backCallback = this::collapseActionView;

    public Toolbar(Context context) {
        super(context);
    }

    public void setMenu(MenuModel menu) {
        presenter = new ToolbarMenuPresenter(this);
        menu.addMenuPresenter(presenter);
    }

    public void collapseActionView() {
        if (presenter != null && presenter.expandedItem != null) {
            presenter.expandedItem.collapseActionView();
        }
    }

    public void ensureCollapseButtonView() {
        if (collapseButtonView == null) {
            this.collapseButtonView = new ImageButton(getContext());
            // Uses a fixed English description and sets no icon, whereas AppCompat takes both from
            // its resources and style.
            collapseButtonView.setContentDescription("Collapse");
            ToolbarLayoutParams lp = defaultLayoutParams();
            lp.gravity = GravityCompat.START | (buttonGravity & Gravity.VERTICAL_GRAVITY_MASK);
            lp.viewType = 2;
            collapseButtonView.setLayoutParams(lp);
            collapseButtonView.setOnClickListener(v -> collapseActionView());
        }
    }

    public void updateBackInvokedCallbackState() {
        // Keeps Back collapsing the expanded view while there is one.
        OnBackInvokedDispatcher dispatcher = findOnBackInvokedDispatcher();
        if (dispatcher != null) {
            // Unregisters and re-registers on every call and ignores whether the view is attached,
            // unlike AppCompat, which registers only while attached.
            dispatcher.unregisterOnBackInvokedCallback(backCallback);
            if (expandedActionView != null) {
                dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, backCallback);
            }
        }
    }

    public static ToolbarLayoutParams defaultLayoutParams() {
        return new ToolbarLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return defaultLayoutParams();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof ToolbarLayoutParams;
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new ToolbarLayoutParams(p);
    }
}
