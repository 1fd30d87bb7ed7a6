/*
 * Stores the target twice, as the untyped MenuActionListener target and as a typed
 * AppCompatTextView. It forwards min and max auto-size values to that view through final
 * overrides.
 */
package app.ui;

import androidx.appcompat.widget.AppCompatTextView;

public class AppCompatTextViewListener extends MenuActionListener {
    public final AppCompatTextView textView;

    public AppCompatTextViewListener(AppCompatTextView target) {
        super(target);
        this.textView = target;
    }

    @Override
    public final void setMinTextSize(int minSize) {
        AppCompatTextView.setAutoSizeMinTextSize(this.textView, minSize);
    }

    @Override
    public final void setMaxTextSize(int maxSize) {
        AppCompatTextView.setAutoSizeMaxTextSize(this.textView, maxSize);
    }
}
