/*
 * Runs on each scene frame for a FaceActivity: it gives the first AugmentedFace the session
 * tracks, or null, to both face nodes, then may show the bottom sheet.
 */
package toolbox;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.ar.core.AugmentedFace;
import com.google.ar.sceneform.Scene;

import fr.pelroria.ar_toolbox.FaceActivity;

public final class SceneUpdateListener implements Scene.OnUpdateListener {

    public final Object target;

    public final int kind;

    public SceneUpdateListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onUpdate(long frameTime) {
        FaceActivity activity = (FaceActivity) target;
        // With several faces tracked, which one comes first depends on the session's collection
        // order.
        AugmentedFace face = activity.getSceneView().getSession().getAllTrackables(AugmentedFace.class).stream().findFirst().orElse(null);
        activity.getFaceState().primaryNode.face = face;
        activity.getFaceState().secondaryNode.face = face;
        BottomSheetBehavior behavior = SheetHelper.behaviorOf(activity.getBottomSheet());
        // Only a hidden sheet comes up; once shown it is no longer hideable.
        if (face != null && behavior.state == 5) {
            activity.showBottomSheet();
        }
    }
}
