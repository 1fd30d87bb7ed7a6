/*
 * Turns sharing of the caller's identity on or off for the given ActivityOptions.
 */
package browser;

import android.app.ActivityOptions;

public final class ShareIdentityApi {

    public static void setShareIdentityEnabled(ActivityOptions options, boolean enabled) {
        options.setShareIdentityEnabled(enabled);
    }
}
