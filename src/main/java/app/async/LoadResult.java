/*
 * Pairs a LoadTask with its loaded data; TaskHandler unpacks it from a message.
 */
package app.async;

public final class LoadResult {

    public final LoadTask task;

    public final Object data;

    public LoadResult(LoadTask task, Object data) {
        this.task = task;
        this.data = data;
    }
}
