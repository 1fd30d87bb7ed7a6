/*
 * The AR scene screen: it inflates the face layout through FaceBindingInflater, runs a session
 * with latest-camera-image updates, auto focus and no extra session features, and binds the menu
 * button to the main menu. ArActivity calls createConfig, getSceneView and getFeatures from
 * onResume, so these read the binding that onCreate has already set.
 */
package fr.pelroria.ar_toolbox;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.ar.core.Config;
import com.google.ar.core.Session;
import com.google.ar.sceneform.ArSceneView;

import java.util.Collections;
import java.util.Set;

import databinding.FaceLayoutBinding;
import toolbox.ArActivity;
import toolbox.FaceActionListener;
import toolbox.FaceBindingInflater;
import toolbox.SheetHelper;

public final class SceneActivity extends ArActivity {

    public SceneActivity() {
        super(FaceBindingInflater.INSTANCE);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The first listener checks this screen's item in the menu; the second is kept as the item
        // handler's fallback.
        bindToggle(findViewById(R.id.menu_button), R.menu.menu_main, new FaceActionListener(this, 0), new FaceActionListener(this, 1));
    }

    @Override
    public void showBottomSheet() {
        SheetHelper.behaviorOf(((FaceLayoutBinding) getBinding()).bottomSheet).setState(3);
    }

    @Override
    public Config createConfig(Session session) {
        Config config = new Config(session);
        config.setUpdateMode(Config.UpdateMode.LATEST_CAMERA_IMAGE);
        config.setFocusMode(Config.FocusMode.AUTO);
        return config;
    }

    @Override
    public ArSceneView getSceneView() {
        return ((FaceLayoutBinding) getBinding()).arSceneView;
    }

    @Override
    public Set getFeatures() {
        return Collections.emptySet();
    }

    @Override
    public AppCompatImageView getHeaderIcon() {
        return findViewById(R.id.header_icon);
    }
}
