/*
 * Returns the adjusted default locale list as comma-separated BCP 47 language tags.
 */
package browser;

import android.os.LocaleList;

public final class LocaleApi {

    public static String getLanguageTags() {
        return LocaleList.getAdjustedDefault().toLanguageTags();
    }
}
