/*
 * Runs one of two jobs chosen by kind: kind 0 runs a LoadTask's loader on a background-priority
 * thread and always passes the outcome to the task's postResult, while any other kind opens an
 * input stream on a URLConnection through LoadHelper.
 */
package app.async;

import android.os.Binder;
import android.os.Process;

import com.google.ar.sceneform.utilities.LoadHelper;

import java.io.IOException;
import java.net.URLConnection;
import java.util.concurrent.Callable;

public final class LoadCallable implements Callable {

    /**
     * With 0, target must be a LoadTask; with any other value it must be a URLConnection, or the
     * cast in call throws.
     */
    public final int kind;

    public final Object target;

    public final Object call() throws IOException {
        Object obj = null;
        switch (this.kind) {
            case 0:
                LoadTask task = (LoadTask) this.target;
                task.started.set(true);
                // The result is posted whether the load succeeds or fails
                try {
                    // Keeps loads below the UI thread.
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    obj = task.loader.load();
                    Binder.flushPendingCommands();
                    return obj;
                } catch (Throwable th) {
                    task.failed.set(true);
                    throw th;
                } finally {
                    // After a throw, obj is still null, so a failed load posts null with failed
                    // already set.
                    task.postResult(obj);
                }
            default:
                return LoadHelper.openInputStream((URLConnection) this.target);
        }
    }

    public LoadCallable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
