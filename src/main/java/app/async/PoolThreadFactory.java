/*
 * Creates threads named with a running counter that starts at 1, so the first is "LoadTask #1" and
 * the next "LoadTask #2".
 */
package app.async;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class PoolThreadFactory implements ThreadFactory {

    /**
     * getAndIncrement keeps the numbers unique even when threads are created concurrently.
     */
    public final AtomicInteger count = new AtomicInteger(1);

    public PoolThreadFactory(int kind) {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "LoadTask #" + count.getAndIncrement());
    }
}
