/*
 * Keeps the CamcorderProfile last passed to setVideoQuality and does nothing else with it.
 */
package toolbox;

import android.media.CamcorderProfile;

public final class VideoRecorder {

    public CamcorderProfile profile;

    public void setVideoQuality(CamcorderProfile profile) {
        this.profile = profile;
    }
}
