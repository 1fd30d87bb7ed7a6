/*
 * Wraps a ListLoader in a kind 0 LoadCallable and a LoadFuture built on it. When the callable
 * runs, it loads and then calls postResult, which sends the result as message 1 to a single
 * main-looper TaskHandler shared by every task. run calls the loader's runPending instead of
 * loading. The shared executor is set up once, when the class loads.
 */
package app.async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import loader.ListLoader;
import messaging.TaskHandler;

public final class LoadTask implements Runnable {

    public static final ThreadPoolExecutor executor;

    public static TaskHandler mainHandler;

    public final ListLoader loader;

    public volatile int status;

    public final AtomicBoolean failed;

    public final AtomicBoolean started;

    public final LoadCallable callable;

    public final LoadFuture future;

    public final CountDownLatch latch;

    static {
        PoolThreadFactory threadFactory = new PoolThreadFactory(0);
        // Keeps 5 core threads; extra threads, up to 128, start only once 10 tasks are queued, and
        // those extra threads end after 1 idle second.
        executor = new ThreadPoolExecutor(5, 128, 1, TimeUnit.SECONDS, new LinkedBlockingQueue(10), threadFactory);
    }

    public LoadTask(ListLoader loader) {
        this.loader = loader;
        this.status = 1;
        this.failed = new AtomicBoolean();
        this.started = new AtomicBoolean();
        this.callable = new LoadCallable(0, this);
        this.future = new LoadFuture(this, this.callable);
        this.latch = new CountDownLatch(1);
    }

    public final void postResult(Object obj) {
        Handler handler;
        // The class lock makes concurrent posts create at most one handler.
        synchronized (LoadTask.class) {
            if (mainHandler == null) {
                mainHandler = new TaskHandler(Looper.getMainLooper(), 3, false);
            }
            handler = mainHandler;
        }
        LoadResult result = new LoadResult(this, obj);
        handler.obtainMessage(1, result).sendToTarget();
    }

    public final void run() {
        this.loader.runPending();
    }
}
