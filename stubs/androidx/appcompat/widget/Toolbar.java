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

public class Toolbar extends FrameLayout {

    public View i;

    public ImageButton h;

    public final ArrayList<View> E_3 = new ArrayList<>();

    public View a_3;

    public int n;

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

    public void d() {
        if (h == null) {
            this.h = new ImageButton(getContext());
            h.setContentDescription("Collapse");
            ToolbarLayoutParams lp = j();
            lp.gravity = GravityCompat.START | (n & Gravity.VERTICAL_GRAVITY_MASK);
            lp.viewType = 2;
            h.setLayoutParams(lp);
            h.setOnClickListener(v -> collapseActionView());
        }
    }

    public void w() {
        // Keeps Back collapsing the expanded view while there is one.
        OnBackInvokedDispatcher dispatcher = findOnBackInvokedDispatcher();
        if (dispatcher != null) {
            dispatcher.unregisterOnBackInvokedCallback(backCallback);
            if (i != null) {
                dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, backCallback);
            }
        }
    }

    public static ToolbarLayoutParams j() {
        return new ToolbarLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return j();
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
