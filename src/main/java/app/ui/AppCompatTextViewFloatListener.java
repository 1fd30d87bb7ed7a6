package app.ui;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Adds unit-based text size. textView2 holds the same view as textView.
 */
public final class AppCompatTextViewFloatListener extends AppCompatTextViewListener {
    public final AppCompatTextView textView2;

    public AppCompatTextViewFloatListener(AppCompatTextView target) {
        super(target);
        this.textView2 = target;
    }

    @Override
    public final void setTextSizeWithUnit(int unit, float size) {
        AppCompatTextView.f(this.textView2, unit, size);
    }
}
