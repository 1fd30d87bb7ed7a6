/*
 * Sets the text size with a unit, and bounds on the text size.
 */
package app.ui;

public interface TextSizeHandler {

    void setTextSizeWithUnit(int unit, float size);

    void setMaxTextSize(int maxSize);

    void setMinTextSize(int minSize);
}
