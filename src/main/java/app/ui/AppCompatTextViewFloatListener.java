/*
 * Forwards a unit and a size unchanged to the wrapped AppCompatTextView, on top of the inherited
 * min and max auto-size setters.
 */
package app.ui;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Adds unit-based text size.
 */
public final class AppCompatTextViewFloatListener extends AppCompatTextViewListener {
    public AppCompatTextViewFloatListener(AppCompatTextView target) {
        super(target);
    }

    @Override
    public final void setTextSizeWithUnit(int unit, float size) {
        AppCompatTextView.setTextSizeInUnit(this.textView, unit, size);
    }
}
