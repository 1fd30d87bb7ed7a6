/*
 * Subclasses supply load and onLoaded; forceLoad makes a fresh LoadTask, and runPending submits it
 * to LoadTask.executor.
 */
package loader;

import app.async.LoadTask;

public abstract class ListLoader {

    public LoadTask task;

    public abstract Object load();

    public abstract void onLoaded(Object data);

    public void forceLoad() {
        task = new LoadTask(this);
        runPending();
    }

    public void runPending() {
        LoadTask pending = task;
        // Status 1 moves to 2 before submitting, so a repeated call does not submit the same task
        // again.
        if (pending != null && pending.status == 1) {
            pending.status = 2;
            LoadTask.executor.execute(pending.future);
        }
    }
}
