// Stand-in for the AppCompat class of this name (not served with these members).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

public class AppCompatTextView extends TextView {

    /**
     * Only TextView's constructor runs here; AppCompat's also sets up its background and text
     * helpers.
     */
    public AppCompatTextView(Context context) {
        super(context);
    }

    public static void setAutoSizeMaxTextSize(AppCompatTextView view, int max) {
        uniform(view);
        view.setAutoSizeTextTypeUniformWithConfiguration(view.getAutoSizeMinTextSize(), max, 1, TypedValue.COMPLEX_UNIT_PX);
    }

    public static void setAutoSizeMinTextSize(AppCompatTextView view, int min) {
        uniform(view);
        view.setAutoSizeTextTypeUniformWithConfiguration(min, view.getAutoSizeMaxTextSize(), 1, TypedValue.COMPLEX_UNIT_PX);
    }

    public static void setTextSizeInUnit(AppCompatTextView view, int unit, float size) {
        view.setTextSize(unit, size);
    }

    static void uniform(TextView view) {
        if (view.getAutoSizeTextType() != TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM) {
            view.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        }
    }
}
