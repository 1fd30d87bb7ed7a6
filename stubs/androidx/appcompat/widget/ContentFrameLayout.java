// Stand-in for the AppCompat class of this name (not served with these members).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Lacks AppCompat's onMeasure override, so it measures as a plain FrameLayout.
 */
public class ContentFrameLayout extends FrameLayout {

    public ContentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
