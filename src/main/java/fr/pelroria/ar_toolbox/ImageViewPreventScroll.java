/*
 * Image view that, when its flag is on, asks its parent at the start of each gesture not to
 * intercept touch events, so a scrolling parent does not take over drags begun on the image.
 */
package fr.pelroria.ar_toolbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public final class ImageViewPreventScroll extends AppCompatImageView {

    public boolean disallowIntercept;

    public ImageViewPreventScroll(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    public final boolean getRequestDisallowInterceptTouchEvent() {
        return this.disallowIntercept;
    }

    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Keeps the parent from taking over a gesture that starts on this view
        if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_DOWN && this.disallowIntercept) {
            // Android clears this request when a new gesture starts, so it is made again on each
            // ACTION_DOWN.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(motionEvent);
    }

    public final void setRequestDisallowInterceptTouchEvent(boolean value) {
        this.disallowIntercept = value;
    }
}
