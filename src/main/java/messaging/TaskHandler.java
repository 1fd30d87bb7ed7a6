/*
 * For kind 3, message 1 carries a LoadResult; its data reaches the loader's onLoaded on this
 * looper unless the task failed.
 */
package messaging;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.async.LoadResult;

public final class TaskHandler extends Handler {

    public final int kind;

    public TaskHandler(Looper looper, int kind, boolean async) {
        super(looper);
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message message) {
        if (kind == 3 && message.what == 1) {
            LoadResult result = (LoadResult) message.obj;
            if (!result.task.failed.get()) {
                result.task.loader.onLoaded(result.data);
            }
            // Counted down even after a failure, so anything waiting on the latch is released.
            result.task.latch.countDown();
        }
    }
}
