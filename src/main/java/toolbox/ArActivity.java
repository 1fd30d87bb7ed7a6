/*
 * Base for the AR screens: onCreate inflates the binding and shows its root, the first resume
 * creates and configures a session, each resume resumes the scene view, and onPause pauses it.
 * Subclasses supply the scene view, session features, config and header icon.
 */
package toolbox;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.ar.core.Config;
import com.google.ar.core.Session;
import com.google.ar.sceneform.ArSceneView;

import java.util.Set;

import common.StateInitializer;
import databinding.FaceLayoutBinding;
import databinding.SheetControlsBinding;
import fr.pelroria.ar_toolbox.ImageViewPreventScroll;
import functions.SingleArgFunction;
import lazyinit.DeferredValue;
import popup.MenuOwner;

public abstract class ArActivity extends Activity {

    public final SingleArgFunction inflater;

    /**
     * Null until onCreate, so getBinding and anything that reads the scene view through it must
     * wait until then.
     */
    public Object binding;

    public final VideoRecorder videoRecorder = new VideoRecorder();

    /**
     * Built on the first get rather than at construction, when the activity has no base context
     * yet for getString.
     */
    public final DeferredValue helpIntent = new DeferredValue(new StateInitializer(1, this));

    public ArActivity(SingleArgFunction inflater) {
        this.inflater = inflater;
    }

    public Object getBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = inflater.apply(getLayoutInflater());
        setContentView(((FaceLayoutBinding) binding).root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getSceneView().getSession() == null) {
            Session session = new Session(this, getFeatures());
            session.configure(createConfig(session));
            getSceneView().setupSession(session);
        }
        getSceneView().resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getSceneView().pause();
    }

    public void bindBottomSheet(BottomSheetBehavior behavior, SheetControlsBinding controls) {
        // A kind 1 callback turns the header icon to 180 degrees when the sheet reaches state 3,
        // and back to 0 otherwise.
        behavior.callbacks.add(new SheetStateCallback(1, this));
        ((ImageViewPreventScroll) controls.pad).setRequestDisallowInterceptTouchEvent(true);
    }

    public void bindToggle(View button, int menuRes, SingleArgFunction prepare, SingleArgFunction fallback) {
        // The owner inflates the menu, and prepare then edits it; FaceActionListener kind 0 checks
        // the current screen's item.
        MenuOwner owner = new MenuOwner(this, button, menuRes);
        owner.callback = new MenuItemHandler(this, fallback);
        prepare.apply(owner.menu);
        button.setOnClickListener(owner);
    }

    public abstract void showBottomSheet();

    public abstract Config createConfig(Session session);

    public abstract ArSceneView getSceneView();

    public abstract Set getFeatures();

    public abstract AppCompatImageView getHeaderIcon();
}
