/*
 * Keeps at most one DialogContentLayout panel over an activity's content view: openPanel creates
 * and attaches it once, closePanel detaches it, and Back closes it.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.ViewGroup;

import theme.ThemedContext;

// One panel, whatever the feature.
public final class WindowDelegate {

    /**
     * Must be an Activity, since openPanel casts it to reach the content view.
     */
    public final Context context;

    public DialogContentLayout panel;

    public WindowDelegate(Context context) {
        this.context = context;
    }

    public DialogContentLayout openPanel(int featureId) {
        if (panel == null) {
            panel = new DialogContentLayout(this, new ThemedContext(context, android.R.style.Theme_Material_Dialog));
            ((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).addView(panel);
        }
        return panel;
    }

    public DialogContentLayout getPanel(int featureId) {
        return panel;
    }

    public void closePanel(DialogContentLayout panel, boolean doCallback) {
        // Ignores any panel but the current one, so a stale reference removes nothing.
        if (panel != null && panel == this.panel) {
            ((ViewGroup) panel.getParent()).removeView(panel);
            this.panel = null;
        }
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes only Back while a panel is open; every other event returns false.
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK || panel == null) {
            return false;
        }
        closePanel(panel, true);
        return true;
    }
}
