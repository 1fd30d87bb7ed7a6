/*
 * AR activity for face tracking on the front camera. On creation it hooks a scene update listener
 * and attaches the primary and secondary FaceModel nodes held by FaceState to the scene. It also
 * starts the bottom sheet hidden while wiring its state callback, controls, header click and menu
 * toggle. showBottomSheet later expands the sheet and stops it from being hidden. The FaceState is
 * read through a DeferredValue fed by a StateInitializer for this activity.
 */
package fr.pelroria.ar_toolbox;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.ar.core.Config;
import com.google.ar.core.Session;
import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.NodeParent;

import common.StateInitializer;

import databinding.FaceLayoutBinding;
import databinding.GroupBinding;
import databinding.SheetContentBinding;
import databinding.SheetControlsBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Set;

import lazyinit.DeferredValue;

import toolbox.ArActivity;
import toolbox.FaceActionListener;
import toolbox.FaceBindingInflater;
import toolbox.FaceModel;
import toolbox.FaceState;
import toolbox.HeaderClickListener;
import toolbox.NodeAttacher;
import toolbox.SceneUpdateListener;
import toolbox.SheetHelper;
import toolbox.SheetStateCallback;

public final class FaceActivity extends ArActivity {

    public static final int DEFAULT_VALUE = 0;

    public final LinkedHashMap viewCache = new LinkedHashMap<>();

    public final DeferredValue faceStateHolder;

    public final Set features;

    public FaceActivity() {
        super(FaceBindingInflater.INSTANCE);
        this.faceStateHolder = new DeferredValue(new StateInitializer(2, this));
        this.features = Collections.singleton(Session.Feature.FRONT_CAMERA);
    }

    @Override
    public final void showBottomSheet() {
        BottomSheetBehavior behavior = SheetHelper.behaviorOf(getBottomSheet());
        // In the Material BottomSheetBehavior, 3 is expanded, 4 collapsed and 5 hidden.
        behavior.setState(3);
        if (behavior.hideable) {
            behavior.hideable = false;
            // Once the sheet is no longer hideable, a hidden sheet is moved to collapsed before
            // the state is applied.
            if (behavior.state == 5) {
                behavior.setState(4);
            }
            behavior.applyState();
        }
    }

    public final GroupBinding getBottomSheet() {
        return ((FaceLayoutBinding) getBinding()).bottomSheet;
    }

    public final FaceState getFaceState() {
        return (FaceState) this.faceStateHolder.get();
    }

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getSceneView().setCameraStreamRenderPriority(0);
        getSceneView().getScene().addOnUpdateListener(new SceneUpdateListener(this, 0));
        FaceModel primaryNode = getFaceState().primaryNode;
        NodeParent scene = getSceneView().getScene();
        // Each node is attached only if the scene exists; the primary node uses NodeAttacher kind
        // 16 and the secondary uses kind 15.
        if (scene != null) {
            scene.callOnHierarchy(new NodeAttacher(16, primaryNode));
        }
        FaceModel secondaryNode = getFaceState().secondaryNode;
        NodeParent scene2 = getSceneView().getScene();
        if (scene2 != null) {
            scene2.callOnHierarchy(new NodeAttacher(15, secondaryNode));
        }
        BottomSheetBehavior behavior = SheetHelper.behaviorOf(getBottomSheet());
        // The sheet stays hidden until showBottomSheet expands it.
        behavior.setState(5);
        SheetContentBinding content = (SheetContentBinding) getBottomSheet().firstChild;
        SheetStateCallback callback = new SheetStateCallback(0, content);
        ArrayList callbacks = behavior.callbacks;
        // Added only when no equal callback is already listed, so this callback is not added
        // twice.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        bindBottomSheet(behavior, (SheetControlsBinding) getBottomSheet().thirdChild);
        ((GroupBinding) getBottomSheet().secondChild).root.setOnClickListener(new HeaderClickListener(5, this));
        bindToggle((AppCompatImageView) ((GroupBinding) getBottomSheet().secondChild).firstChild, R.menu.menu_main, new FaceActionListener(this, 0), new FaceActionListener(this, 1));
    }

    @Override
    public final Config createConfig(Session session) {
        Config config = new Config(session);
        // LATEST_CAMERA_IMAGE makes ARCore's session update return at once with the newest camera
        // image instead of waiting for a frame.
        config.setUpdateMode(Config.UpdateMode.LATEST_CAMERA_IMAGE);
        // MESH3D turns on augmented face tracking, which ARCore offers only with the front camera
        // requested in features.
        config.setAugmentedFaceMode(Config.AugmentedFaceMode.MESH3D);
        config.setFocusMode(Config.FocusMode.AUTO);
        return config;
    }

    @Override
    public final ArSceneView getSceneView() {
        return ((FaceLayoutBinding) getBinding()).arSceneView;
    }

    @Override
    public final Set getFeatures() {
        return this.features;
    }

    @Override
    public final AppCompatImageView getHeaderIcon() {
        // The icon is the header group's second child; bindToggle in onCreate uses the first.
        return (AppCompatImageView) ((GroupBinding) getBottomSheet().secondChild).secondChild;
    }
}
