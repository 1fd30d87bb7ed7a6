/*
 * Replaces a color's alpha byte: withAlpha(0x12345678, 0x80) gives 0x80345678.
 */
package color;

public final class ColorHelper {

    public static int withAlpha(int color, int alpha) {
        return (color & 0xFFFFFF) | (alpha << 24);
    }
}
