/*
 * Robolectric tests drive the AR activities, their menu and bottom sheet, and single helper
 * classes through their real entry points, against the stubbed AR, Material and AppCompat classes.
 * Activity tests build FaceActivity or SceneActivity and act through views and the menu button.
 * They then advance the main looper with frames() or an idle, so posted work has run before the
 * asserts. The heard list links callbacks to asserts: listeners, registrars and loaders append to
 * it, and tests read entries back by index, so the order of appends matters.
 */
package fr.pelroria.ar_toolbox;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.content.pm.*;
import android.hardware.Camera;
import android.os.*;
import android.view.*;
import android.widget.*;

import androidx.appcompat.widget.*;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.ar.core.*;
import com.google.ar.sceneform.Scene;

import java.io.*;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import api.ConnectionFailedListener;
import app.async.LoadCallable;
import app.dialog.*;
import app.shadow.ShadowPainter;
import app.ui.*;
import loader.ListLoader;
import menu.*;
import popup.MenuOwner;
import result.ConnectionStatus;
import service.ServiceClient;
import toolbox.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Application context for tests that build views and helpers without an activity.
     */
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * JUnit builds a new AppTest for each test method, so heard starts empty in every test.
     */
    final ArrayList<Object> heard = new ArrayList<>();

    /** Opens the menu with its button and clicks the item, as a user would. */
    static MenuOwner click(ArActivity activity, int itemId) {
        View button = activity.findViewById(R.id.menu_button);
        button.performClick();
        // The button's click listener is the MenuOwner, which is how the test reaches the popup
        // and menu it opened; performClick above must run first so the popup window exists.
        MenuOwner owner = (MenuOwner) shadowOf(button).getOnClickListener();
        // The row index is the item's position in menu.items, so this relies on the popup listing
        // items in that order.
        owner.popup.window.getListView().performItemClick(null, owner.menu.items.indexOf(owner.menu.findItem(itemId)), 0);
        return owner;
    }

    static String started(ArActivity activity) {
        // getNextStartedActivity removes the intent it returns, so each call reads the next start;
        // if nothing was started it gives null and this throws NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName();
    }

    static FaceActivity face() {
        return Robolectric.setupActivity(FaceActivity.class);
    }

    static void frames() {
        // With ArSceneView posting a frame every 33 ms, 100 ms of looper time runs frames at 33,
        // 66 and 99 ms after the loop starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void start() {
        FaceActivity activity = face();
        assertTrue(activity.findViewById(R.id.ar_scene_view).isShown());
        assertEquals(0, activity.getSceneView().cameraStreamRenderPriority);
        Scene scene = activity.getSceneView().getScene();
        assertSame(scene, activity.getFaceState().primaryNode.parent);
        assertSame(scene, activity.getFaceState().secondaryNode.parent);
        // Before any face is tracked the sheet is GONE; faceTracking checks that it expands once a
        // face appears.
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_sheet).getVisibility());
        assertEquals(2, SheetHelper.behaviorOf(activity.getBottomSheet()).callbacks.size());
        assertTrue(activity.findViewById(R.id.menu_button).hasOnClickListeners());
        Session session = activity.getSceneView().getSession();
        // FaceActivity asks for the front camera, newest-image updates, the 3D face mesh and auto
        // focus; sceneScreen checks that the other activity asks for no features.
        assertTrue(session.features.contains(Session.Feature.FRONT_CAMERA));
        assertEquals(Config.UpdateMode.LATEST_CAMERA_IMAGE, session.config.updateMode);
        assertEquals(Config.AugmentedFaceMode.MESH3D, session.config.augmentedFaceMode);
        assertEquals(Config.FocusMode.AUTO, session.config.focusMode);
    }

    @Test
    public void faceTracking() {
        FaceActivity activity = face();
        AugmentedFace face = new AugmentedFace();
        // The session stub's getAllTrackables reads this list, so adding the face here is how the
        // camera reports it; frames() then lets scene updates hand it to both nodes.
        activity.getSceneView().getSession().tracked.add(face);
        frames();
        assertSame(face, activity.getFaceState().primaryNode.face);
        assertSame(face, activity.getFaceState().secondaryNode.face);
        BottomSheetBehavior sheet = SheetHelper.behaviorOf(activity.getBottomSheet());
        // In the behavior stub, 3 is the expanded state; tracking also makes the sheet not
        // hideable.
        assertEquals(3, sheet.state);
        assertFalse(sheet.hideable);
        // After tracking stops, the secondary node drops its face; the primary node is not checked
        // here.
        activity.getSceneView().getSession().tracked.clear();
        frames();
        assertNull(activity.getFaceState().secondaryNode.face);
    }

    @Test
    public void sheet() {
        FaceActivity activity = face();
        // The first header click expands the sheet, showing the content and turning the header
        // arrow to 180 degrees; the second collapses it to state 4 and turns the arrow back to 0.
        activity.findViewById(R.id.header).performClick();
        assertTrue(activity.findViewById(R.id.content).isShown());
        assertEquals(180f, activity.getHeaderIcon().getRotation(), 0f);
        activity.findViewById(R.id.header).performClick();
        assertEquals(4, SheetHelper.behaviorOf(activity.getBottomSheet()).state);
        assertFalse(activity.findViewById(R.id.content).isShown());
        assertEquals(0f, activity.getHeaderIcon().getRotation(), 0f);
        // The pad in the sheet starts with disallowIntercept set; the pad test shows that this
        // flag makes touches ask the parent not to intercept.
        assertTrue(activity.<ImageViewPreventScroll>findViewById(R.id.pad).disallowIntercept);
    }

    @Test
    public void menu() {
        FaceActivity activity = face();
        // This item takes a screenshot: the toast shows at once, and the looper is idled before
        // the file is read so that a posted save has run.
        click(activity, R.id.toggle_plane_visualization);
        assertEquals("Screenshot taken", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        File shot = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles()[0];
        assertTrue(shot.getName().endsWith(".png") && shot.length() > 0);

        // Quality items look up profiles for camera 0, so the camera is registered first.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        int[] items = {R.id.quality_sd, R.id.quality_hd, R.id.quality_fullhd, R.id.quality_ultrahd};
        for (int i = 0; i < items.length; i++) {
            // QUALITY_480P, 720P, 1080P, 2160P
            int quality = i < 3 ? i + 4 : 8;
            // i = 0, 1 and 2 give qualities 4, 5 and 6, and i = 3 gives 8; each profile is added
            // just before its click so the lookup finds it.
            ShadowCamcorderProfile.addProfile(0, quality, ShadowCamcorderProfile.createProfile(0, quality, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
            click(activity, items[i]);
            // The recorder's stored profile shows which quality the click chose.
            assertEquals(quality, activity.videoRecorder.profile.quality);
        }

        click(activity, R.id.help);
        // While nothing can handle the help intent, clicking help starts no activity; once a
        // browser resolves it, the very same intent object is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        ResolveInfo browser = ShadowResolveInfo.newResolveInfo("Browser", "browser", "Browser");
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent((Intent) activity.helpIntent.get(), browser);
        click(activity, R.id.help);
        assertSame(activity.helpIntent.get(), shadowOf(activity).getNextStartedActivity());

        click(activity, R.id.how);
        Intent how = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getString(R.string.how_url), how.getDataString());
        // The how page opens with a browser headers bundle that carries Accept-Language.
        assertTrue(how.getBundleExtra("com.android.browser.headers").containsKey("Accept-Language"));

        click(activity, R.id.debug);
        // The debug item sends a broadcast instead of starting an activity.
        assertEquals("com.google.ar.core.ENABLE_PERFORMANCE_OVERLAY", shadowOf(activity.getApplication()).getBroadcastIntents().get(0).getAction());
        click(activity, R.id.oss);
        assertTrue(started(activity).endsWith("OssLicensesMenuActivity"));

        MenuOwner owner = click(activity, R.id.activity_face);
        // Choosing the activity already shown checks its item and starts nothing.
        assertTrue(owner.menu.findItem(R.id.activity_face).isChecked());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // performItemAction gives false for a MenuItemModel that was never added to the menu's
        // items.
        assertFalse(owner.menu.performItemAction(new MenuItemModel(owner.menu, 1)));

        // Picking the other AR screen starts SceneActivity and finishes this one; sceneScreen
        // checks the reverse.
        click(activity, R.id.activity_scene);
        assertEquals(".SceneActivity", started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sceneScreen() {
        SceneActivity activity = Robolectric.setupActivity(SceneActivity.class);
        Session session = activity.getSceneView().getSession();
        // Unlike FaceActivity, this screen asks the session for no extra features.
        assertTrue(session.features.isEmpty());
        assertEquals(Config.UpdateMode.LATEST_CAMERA_IMAGE, session.config.updateMode);
        assertEquals(Config.FocusMode.AUTO, session.config.focusMode);
        click(activity, R.id.activity_face);
        assertEquals(".FaceActivity", started(activity));
        assertTrue(activity.isFinishing());
    }

    /**
     * Test registrar whose filter starts with no actions; onRegistered records the registrar in
     * heard, so a test can see that registration happened.
     */
    class Registrar extends ReceiverRegistrar {

        final IntentFilter filter = new IntentFilter();

        Registrar(WindowDelegate delegate) {
            super(delegate);
        }

        public int getEventType() {
            return 0;
        }

        public IntentFilter getIntentFilter() {
            return filter;
        }

        public void onRegistered() {
            heard.add(this);
        }
    }

    /**
     * Loader whose result comes from heard: load returns the first entry, or fails with
     * IndexOutOfBoundsException when heard is empty, which backgroundLoad uses for the failure
     * path.
     */
    class Loader extends ListLoader {

        public Object load() {
            // Throws while nothing has been heard.
            return heard.get(0);
        }

        /**
         * Loaded data is appended after the entry load read, so loading "data" leaves it at index
         * 1.
         */
        public void onLoaded(Object data) {
            heard.add(data);
        }
    }

    @Test
    public void connectionResult() {
        ServiceClient client = new ServiceClient();
        client.connectionFailedListener = new MenuActionListener((ConnectionFailedListener) heard::add);
        MenuActionListener listener = new MenuActionListener(client);
        // Only status 0 connects the client, through the stub's getRemoteService, the one place
        // connected turns true; just one of the two results reaches the failure listener, leaving
        // one entry in heard.
        listener.onResultCallback(new ConnectionStatus(7));
        assertFalse(client.connected);
        listener.onResultCallback(new ConnectionStatus(0));
        assertTrue(client.connected);
        assertEquals(1, heard.size());
    }

    @Test
    public void textSize() {
        AppCompatTextView view = new AppCompatTextView(context);
        AppCompatTextViewFloatListener listener = new AppCompatTextViewFloatListener(view);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so 30 reads back unscaled as 30.
        listener.setTextSizeWithUnit(0, 30f);
        assertEquals(30f, view.getTextSize(), 0f);
        // Min and max are set one at a time; each call keeps the other bound from the view, so
        // both 10 and 50 hold afterwards.
        listener.setMinTextSize(10);
        listener.setMaxTextSize(50);
        assertEquals(10, view.getAutoSizeMinTextSize());
        assertEquals(50, view.getAutoSizeMaxTextSize());
    }

    @Test
    public void toolbar() {
        Toolbar toolbar = new Toolbar(context);
        View first = new View(context);
        toolbar.addView(first);
        toolbar.addView(new View(context));
        MenuModel menu = new MenuModel(context);
        MenuItemModel item = new MenuItemModel(menu, 1);
        SearchView search = new SearchView(context);
        item.setActionView(search);
        menu.items.add(item);
        toolbar.setMenu(menu);
        // Expanding puts the SearchView into the toolbar as child 1 and opens it, so it is no
        // longer iconified.
        item.expandActionView();
        assertFalse(search.isIconified());
        assertSame(item.getActionView(), toolbar.getChildAt(1));
        // The collapse button collapses the item, iconifying the search again and leaving the
        // first child at index 0.
        toolbar.collapseButtonView.performClick();
        assertTrue(search.isIconified());
        assertSame(first, toolbar.getChildAt(0));
        item.expandActionView();
        menu.items.clear();
        // With the expanded item removed from the menu, signalling changed items must also drop
        // the toolbar's expanded view.
        menu.onItemsChanged(true);
        assertNull(toolbar.expandedActionView);
        assertSame(first, toolbar.getChildAt(0));
    }

    @Test
    public void overflowPopup() {
        ActionMenuHelper helper = new ActionMenuHelper();
        helper.menu = new MenuModel(context);
        helper.popupCallback = (menu, all) -> heard.add(menu);
        helper.overflowButton = new View(context);
        OverflowMenuPopup overflow = helper.overflowPopup = new OverflowMenuPopup(helper, context, helper.menu, null);
        assertEquals(Gravity.END, overflow.gravity);
        // Dismissing clears the helper's reference to this popup and passes the menu to
        // popupCallback.
        overflow.onDismiss();
        assertNull(helper.overflowPopup);
        assertSame(helper.menu, heard.get(0));
        SubMenuModel subMenu = new SubMenuModel(context, new MenuItemModel(helper.menu, 1));
        // Built with null as its last argument, the submenu popup still anchors on the helper's
        // overflow button, and dismissing it clears actionButtonPopup.
        OverflowMenuPopup sub = helper.actionButtonPopup = new OverflowMenuPopup(helper, context, subMenu, null);
        assertSame(helper.overflowButton, sub.anchorView);
        assertEquals(Gravity.END, sub.gravity);
        sub.onDismiss();
        assertNull(helper.actionButtonPopup);
    }

    @Test
    public void savedState() {
        SavedState state = new SavedState(AbsSavedState.EMPTY_STATE);
        state.position = 3;
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinds the parcel so createFromParcel reads from the start; without this, reading would
        // begin after the written data.
        parcel.setDataPosition(0);
        assertEquals(3, SavedState.CREATOR.createFromParcel(parcel).position);
    }

    @Test
    public void actionModeBar() {
        ActionBarContextView bar = new ActionBarContextView(context);
        bar.setVisibility(View.GONE);
        ActionModeCallback callback = new ActionModeCallback(bar);
        // Starting the animation makes the bar visible even from GONE.
        callback.onAnimationStart();
        assertEquals(View.VISIBLE, bar.getVisibility());
        callback.originalVisibility = View.INVISIBLE;
        bar.visibilityAnim = callback;
        // Ending applies originalVisibility and clears the bar's visibilityAnim.
        callback.onAnimationEnd();
        assertEquals(View.INVISIBLE, bar.getVisibility());
        assertNull(bar.visibilityAnim);
        callback.onAnimationCancel();
        callback.originalVisibility = View.GONE;
        // After onAnimationCancel, a later end no longer applies originalVisibility, so GONE is
        // not set and the bar stays INVISIBLE.
        callback.onAnimationEnd();
        assertEquals(View.INVISIBLE, bar.getVisibility());
    }

    static boolean touch(DialogContentLayout panel, float x) {
        // Builds an ACTION_DOWN at (x, 50) and returns whether the panel intercepts it.
        return panel.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 50, 0));
    }

    @Test
    public void panel() {
        WindowDelegate delegate = new WindowDelegate(Robolectric.setupActivity(Activity.class));
        DialogContentLayout panel = delegate.openPanel(0);
        panel.layout(0, 0, 100, 100);
        // With the panel laid out from 0 to 100, a down at x = 105 is not intercepted, while one
        // at x = -6 is, and it removes the panel from its parent.
        assertFalse(touch(panel, 105));
        assertTrue(touch(panel, -6));
        assertNull(panel.getParent());
        panel = delegate.openPanel(0);
        // Other keys pass through; Back is consumed and closes panel 0, so getPanel(0) is null
        // afterwards.
        assertFalse(panel.dispatchKeyEvent(new KeyEvent(0, KeyEvent.KEYCODE_A)));
        assertTrue(panel.dispatchKeyEvent(new KeyEvent(0, KeyEvent.KEYCODE_BACK)));
        assertNull(delegate.getPanel(0));
        panel.setBackgroundResource(android.R.color.black);
        assertNotNull(panel.getBackground());
    }

    @Test
    public void receivers() {
        Registrar registrar = new Registrar(new WindowDelegate(context));
        registrar.register();
        // With an empty filter, register() sets up no receiver.
        assertNull(registrar.receiver);
        registrar.filter.addAction("test.EVENT");
        registrar.register();
        // Once the filter has an action, the broadcast is delivered after the looper idles, and
        // heard's first entry is the registrar added by onRegistered.
        context.sendBroadcast(new Intent("test.EVENT"));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(registrar, heard.get(0));
        registrar.unregister();
        // A second unregister is tolerated; afterwards the broadcast adds nothing, so heard keeps
        // one entry.
        registrar.unregister();
        context.sendBroadcast(new Intent("test.EVENT"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, heard.size());
    }

    @Test
    public void menuItemWrapping() {
        Registrar registrar = new Registrar(null);
        registrar.receiver = context;
        MenuItemModel item = new MenuItemModel(null, 5);
        MenuItem wrapper = registrar.wrapMenuItem(item);
        // Wrapping the item again, or wrapping the wrapper, gives back the first wrapper.
        assertSame(wrapper, registrar.wrapMenuItem(item));
        assertSame(wrapper, registrar.wrapMenuItem(wrapper));
        wrapper.setChecked(true);
        // The wrapper keeps no state of its own, so setting checked through it changes the item.
        assertTrue(item.isChecked());
    }

    @Test
    public void shadowColors() {
        ShadowPainter painter = new ShadowPainter();
        painter.updateColors(0xFF336699);
        // The 0xFF alpha is replaced by 0x44 for the paint, 0x14 for the middle colour and 0x00
        // for the end, while the RGB 0x336699 is kept.
        assertEquals(0x44336699, painter.shadowPaint.getColor());
        assertEquals(0x14336699, painter.middleColor);
        assertEquals(0x00336699, painter.endColor);
    }

    @Test
    public void backgroundLoad() throws Exception {
        heard.add("data");
        Loader loader = new Loader();
        loader.forceLoad();
        // get() waits for the background load; the idle then runs onLoaded on the main looper,
        // which appends "data" at index 1.
        loader.task.future.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("data", heard.get(1));
        heard.clear();
        Loader failing = new Loader();
        failing.forceLoad();
        // With heard cleared, load throws, so the future fails with ExecutionException; after the
        // idle the task is marked failed, onLoaded has not run and the latch is counted down to 0.
        assertThrows(ExecutionException.class, failing.task.future::get);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(failing.task.failed.get());
        assertTrue(heard.isEmpty());
        assertEquals(0, failing.task.latch.getCount());
    }

    @Test
    public void remoteStream() throws Exception {
        File file = File.createTempFile("model", ".glb");
        file.deleteOnExit();
        Files.writeString(file.toPath(), "mesh");
        // A LoadCallable over a file URL connection returns an InputStream of the file's bytes.
        InputStream in = (InputStream) new LoadCallable(1, file.toURI().toURL().openConnection()).call();
        assertEquals("mesh", new String(in.readAllBytes()));
    }

    @Test
    public void pad() {
        boolean[] asked = new boolean[1];
        FrameLayout parent = new FrameLayout(context) {
            public void requestDisallowInterceptTouchEvent(boolean disallow) {
                asked[0] = disallow;
            }
        };
        ImageViewPreventScroll pad = new ImageViewPreventScroll(context, null);
        parent.addView(pad);
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        // With disallowIntercept false, a down event does not ask the parent to disallow
        // interception; once the flag is true, the same event does.
        pad.onTouchEvent(down);
        assertFalse(asked[0]);
        pad.disallowIntercept = true;
        pad.onTouchEvent(down);
        assertTrue(asked[0]);
    }
}
