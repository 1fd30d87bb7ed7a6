/*
 * Tracks one visibility animation of an ActionBarContextView. Start makes the view visible and
 * clears the hidden flag, and cancel sets that flag. End clears the view's animation reference and
 * applies the stored originalVisibility, but only if no cancel came after the last start.
 */
package app.ui;

import androidx.appcompat.widget.ActionBarContextView;

import animation.ViewAnimationListener;

public final class ActionModeCallback implements ViewAnimationListener {
    public final ActionBarContextView contextView;
    public boolean hidden;
    public int originalVisibility;

    public ActionModeCallback(ActionBarContextView contextView) {
        this.contextView = contextView;
        this.hidden = false;
    }

    @Override
    public void onAnimationCancel() {
        this.hidden = true;
    }

    @Override
    public void onAnimationStart() {
        ActionBarContextView.makeVisible(contextView);
        hidden = false;
    }

    @Override
    public void onAnimationEnd() {
        if (this.hidden) {
            return;
        }
        contextView.visibilityAnim = null;
        ActionBarContextView.applyVisibility(contextView, originalVisibility);
    }
}
