/*
 * Hands back a basic ActivityOptions from the platform, with nothing set on it.
 */
package browser;

import android.app.ActivityOptions;

public final class ActivityOptionsApi {

    public static ActivityOptions makeBasic() {
        return ActivityOptions.makeBasic();
    }
}
