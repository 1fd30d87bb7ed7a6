package app.dialog;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

import common.ResourceLoader;
import theme.ThemedContext;

public final class DialogContentLayout extends ContentFrameLayout {

    public final WindowDelegate delegate;

    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // The delegate sees the key event first; the view tree gets it only when the delegate does
        // not consume it.
        if (this.delegate.dispatchKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent)) {
            return true;
        }
        return false;
    }

    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Only ACTION_DOWN is tested, and a 5-pixel margin outside each edge still counts as inside,
        // so x = -5 or x = width + 5 does not close the panel.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // A touch that starts outside the bounds closes the panel
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                this.delegate.closePanel(this.delegate.getPanel(0), true);
                // Returning true intercepts the gesture, so children never receive it.
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    public final void setBackgroundResource(int resId) {
        setBackgroundDrawable(ResourceLoader.getDrawable(getContext(), resId));
    }

    public DialogContentLayout(WindowDelegate delegate, ThemedContext context) {
        super(context, null);
        this.delegate = delegate;
    }
}
