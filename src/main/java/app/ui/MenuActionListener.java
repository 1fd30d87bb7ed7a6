/*
 * Handles AR activity menu items and a service connection result, and leaves its text size hooks
 * empty. onMenuItemSelected reads a MenuItemHandler from the MenuOwner target and maps item ids to
 * actions: screenshots, video quality, activity switches, links, a debug broadcast and license
 * screens. Any unknown id goes to the handler's fallback function. onResultCallback treats the
 * same target as a ServiceClient, so the role depends on what target holds, and a wrong type fails
 * with ClassCastException.
 */
package app.ui;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.CamcorderProfile;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.PixelCopy;
import android.widget.Toast;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.google.ar.sceneform.ArSceneView;

import api.ConnectionFailedListener;
import browser.ActivityOptionsApi;
import browser.LocaleApi;
import browser.ShareIdentityApi;
import callbacks.ResultCallback;
import fr.pelroria.ar_toolbox.FaceActivity;
import fr.pelroria.ar_toolbox.R;
import fr.pelroria.ar_toolbox.SceneActivity;
import functions.SingleArgFunction;
import menu.MenuCallback;
import menu.MenuModel;
import popup.MenuOwner;
import result.ConnectionStatus;
import service.ServiceClient;
import toolbox.ArActivity;
import toolbox.MenuItemHandler;
import toolbox.ScreenshotListener;
import toolbox.UiThread;

public class MenuActionListener implements TextSizeHandler, MenuCallback, ResultCallback {
    /**
     * Untyped receiver that each callback casts to the type it needs, MenuOwner or ServiceClient.
     */
    public Object target;

    public MenuActionListener() {
    }

    public MenuActionListener(Object target) {
        this.target = target;
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        MenuItemHandler menuHandler = (MenuItemHandler) ((MenuOwner) target).callback;
        // No handler is attached, so false reports the item as not consumed.
        if (menuHandler == null) {
            return false;
        }
        // A null item gives a null itemId, so every id branch is skipped and the fallback receives
        // the null item.
        Integer itemId = item != null ? item.getItemId() : null;
        ArActivity activity = (ArActivity) menuHandler.activity;

        // A screenshot starts with a toast. PixelCopy then copies the scene view into an ARGB_8888
        // bitmap of its current width and height, and ScreenshotListener gets the result on the
        // UiThread handler.
        if (itemId != null && itemId == R.id.toggle_plane_visualization) {
            ArSceneView arSceneView = activity.getSceneView();
            Toast.makeText(arSceneView.getContext(), R.string.screenshot_taken, Toast.LENGTH_LONG).show();
            Bitmap bitmap = Bitmap.createBitmap(arSceneView.getWidth(), arSceneView.getHeight(), Bitmap.Config.ARGB_8888);
            PixelCopy.request(arSceneView, bitmap, new ScreenshotListener(arSceneView, bitmap), UiThread.handler);
        } else if (itemId != null && itemId == R.id.quality_sd) {
            // Each quality id picks its CamcorderProfile, for example quality_hd uses
            // QUALITY_720P, and passes it to the activity's video recorder.
            CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_480P);
            activity.videoRecorder.setVideoQuality(profile);
        } else if (itemId != null && itemId == R.id.quality_hd) {
            CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_720P);
            activity.videoRecorder.setVideoQuality(profile);
        } else if (itemId != null && itemId == R.id.quality_fullhd) {
            CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_1080P);
            activity.videoRecorder.setVideoQuality(profile);

        } else if (itemId != null && itemId == R.id.quality_ultrahd) {
            CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_2160P);
            activity.videoRecorder.setVideoQuality(profile);

        } else if (itemId != null && itemId == R.id.activity_scene) {
            item.setChecked(true);
            // The other activity is started and this one finished only when the types differ.
            // Otherwise only the check mark changes, and false is returned either way.
            if (!(activity instanceof SceneActivity)) {
                activity.startActivity(new Intent(activity, SceneActivity.class));
                activity.finish();
            }
            return false;
        } else if (itemId != null && itemId == R.id.activity_face) {
            item.setChecked(true);
            if (!(activity instanceof FaceActivity)) {
                activity.startActivity(new Intent(activity, FaceActivity.class));
                activity.finish();
            }
            return false;
        } else if (itemId != null && itemId == R.id.help) {
            item.setChecked(true);
            Intent intent = (Intent) activity.helpIntent.get();
            // helpIntent may produce null. The intent is started only if an activity resolves it,
            // and any exception from starting is swallowed.
            if (intent != null && intent.resolveActivity(activity.getPackageManager()) != null) {
                try {
                    activity.startActivity(intent);
                } catch (Exception ignored) {
                }
            }
        } else if (itemId != null && itemId == R.id.how) {
            item.setChecked(true);
            // Custom tab intent assembled by hand
            Intent intent = new Intent("android.intent.action.VIEW");
            // A freshly built intent has no session extra, so this always adds one with a null
            // binder.
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle session = new Bundle();
                session.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(session);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            intent.putExtras(new Bundle());
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            int sdkInt = Build.VERSION.SDK_INT;
            String languageTags = LocaleApi.getLanguageTags();
            // Accept-Language from the locale tags is added only for non-empty tags and only if
            // the headers bundle lacks that key.
            if (!TextUtils.isEmpty(languageTags)) {
                Bundle headers;
                if (intent.hasExtra("com.android.browser.headers")) {
                    headers = intent.getBundleExtra("com.android.browser.headers");
                } else {
                    headers = new Bundle();
                }
                if (!headers.containsKey("Accept-Language")) {
                    headers.putString("Accept-Language", languageTags);
                    intent.putExtra("com.android.browser.headers", headers);
                }
            }
            ActivityOptions options;
            // On API 34 and later, basic options with identity sharing turned off are passed, and
            // earlier versions start with null options.
            if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                options = ActivityOptionsApi.makeBasic();
                ShareIdentityApi.setShareIdentityEnabled(options, false);
            } else {
                options = null;
            }
            Bundle startOptions = options != null ? options.toBundle() : null;
            intent.setData(Uri.parse(activity.getString(R.string.how_url)));
            activity.startActivity(intent, startOptions);
        } else if (itemId != null && itemId == R.id.debug) {
            activity.sendBroadcast(new Intent("com.google.ar.core.ENABLE_PERFORMANCE_OVERLAY"));
        } else if (itemId != null && itemId == R.id.oss) {
            activity.startActivity(new Intent(activity, OssLicensesMenuActivity.class));
        } else {
            // The fallback's result is cast to Boolean and unboxed, so it must return a non-null
            // Boolean.
            return (Boolean) ((SingleArgFunction) menuHandler.fallback).apply(item);
        }

        // Every handled id except the two activity switches reports the item as consumed.
        return true;
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {

    }

    @Override
    public void onResultCallback(ConnectionStatus result) {
        // Only status code 0 counts as success, and any other value is a failure.
        boolean success = result.statusCode == 0;
        ServiceClient client = (ServiceClient) target;
        if (success) {
            // On success the client asks for its remote service using its own scopes.
            client.getRemoteService(null, client.scopes);
            return;
        }
        // Failures go to the listener held by the client
        MenuActionListener listener = client.connectionFailedListener;
        // The stored listener wraps the ConnectionFailedListener in its target. With no listener
        // the failure is dropped.
        if (listener != null) {
            ((ConnectionFailedListener) listener.target).onConnectionFailed(result);
        }
    }

    /**
     * The base class ignores text size requests; AppCompatTextViewListener and its subclass
     * override these.
     */
    @Override
    public void setTextSizeWithUnit(int unit, float size) {

    }

    @Override
    public void setMaxTextSize(int maxSize) {

    }

    @Override
    public void setMinTextSize(int minSize) {

    }
}
