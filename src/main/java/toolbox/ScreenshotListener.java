/*
 * Saves a PixelCopy result: on success it writes the bitmap as a PNG named with the current
 * milliseconds into the app's external Pictures folder, and on any other result it does nothing.
 */
package toolbox;

import android.graphics.Bitmap;
import android.view.PixelCopy;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class ScreenshotListener implements PixelCopy.OnPixelCopyFinishedListener {

    public final View view;

    public final Bitmap bitmap;

    public ScreenshotListener(View view, Bitmap bitmap) {
        this.view = view;
        this.bitmap = bitmap;
    }

    @Override
    public void onPixelCopyFinished(int result) {
        if (result != PixelCopy.SUCCESS) {
            return;
        }
        File folder = view.getContext().getExternalFilesDir("Pictures");
        File file = new File(folder, "screenshot_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Bitmap.compress ignores quality 100 for lossless PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // Write failures are rethrown unchecked, since the listener method cannot declare
            // IOException.
            throw new UncheckedIOException(e);
        }
    }
}
