/*
 * A context wrapper that applies the given theme over the base context.
 */
package theme;

import android.content.Context;
import android.view.ContextThemeWrapper;

public final class ThemedContext extends ContextThemeWrapper {

    public ThemedContext(Context base, int themeRes) {
        super(base, themeRes);
    }
}
