/*
 * A FutureTask that keeps the LoadTask it runs for, so its done hook can reach that task; done
 * acts only on cancellation, and normal completion posts nothing here.
 */
package app.async;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class LoadFuture extends FutureTask {

    public final LoadTask task;

    public LoadFuture(LoadTask task, Callable callable) {
        super(callable);
        this.task = task;
    }

    @Override
    protected void done() {
        // A task cancelled before it ran still posts a null result, so its latch counts down.
        if (isCancelled() && !task.started.get()) {
            task.postResult(null);
        }
    }
}
