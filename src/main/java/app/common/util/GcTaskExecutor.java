package app.common.util;

import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import app.log.AppLog;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Four level pools plus one single-thread serial pool. A task that a level pool rejects is handed
 * to the serial pool.
 */
public class GcTaskExecutor {

    private static final String GC_TASK = "GC_TASK";

    /**
     * 四种线程池
     */
    public static final int LEVEL_0 = 0;
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;

    //1核心 串行
    private static final ThreadPoolExecutor serialPool = new ThreadPoolExecutor(1, 1, 60,
            TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    //reject task -> serial pool
    private static final RejectedExecutionHandler rejectedHandler = new RejectedExecutionHandler() {
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            try {
                // The serial pool has one thread and an unbounded queue, so a task waits while
                // that thread is busy. Any exception is logged and the task is dropped.
                getSerialPool().execute(r);
            } catch (Throwable t) {
                Log.w(GC_TASK, t);
            }
        }
    };
    /**
     * Indexed by level. Entries stay null until initPools() runs.
     */
    private static ThreadPoolExecutor pools[] = new ThreadPoolExecutor[4];

    private GcTaskExecutor() {

    }

    public static ThreadPoolExecutor getSerialPool() {
        return serialPool;
    }

    /**
     * Runs the task on the pool of the given level; failures are only logged.
     *
     * @param task
     */
    public static <Params, Progress, Result> void executeAtLevel(final int level, final AsyncTask<Params, Progress, Result> task, final Params... params) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // Below Honeycomb the level is ignored and AsyncTask's default execute() is used.
                task.executeOnExecutor(getExecutor(level), params);
            } else {
                task.execute(params);
            }
        } catch (RejectedExecutionException e) {
            Log.w(GC_TASK, "async task pool full");
        } catch (Throwable t) {
            // This also swallows the IllegalArgumentException for a level outside 0..3 and
            // AsyncTask's IllegalStateException for a task already started.
            Log.w(GC_TASK, t);
        }
    }

    /**
     * Runs the task on the level 1 pool; failures are only logged.
     *
     * @param task
     */
    public static <Params, Progress, Result> void executeAtLevelOne(final AsyncTask<Params, Progress, Result> task, final Params... params) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                task.executeOnExecutor(getExecutor(LEVEL_1), params);
            } else {
                task.execute(params);
            }
        } catch (RejectedExecutionException e) {
            e.printStackTrace();
            AppLog.warn(GC_TASK, "async task pool full");
        } catch (Throwable t) {
            t.printStackTrace();
            AppLog.warn(GC_TASK, t);
        }
    }

    /**
     * Runs the task on the level 2 pool; failures are only logged.
     *
     * @param task
     */
    public static <Params, Progress, Result> void executeAtLevelTwo(final AsyncTask<Params, Progress, Result> task, final Params... params) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                task.executeOnExecutor(getExecutor(LEVEL_2), params);
            } else {
                task.execute(params);
            }
        } catch (RejectedExecutionException e) {
            Log.w(GC_TASK, "async task pool full");
        } catch (Throwable t) {
            Log.w(GC_TASK, t);
        }
    }

    /**
     * Runs the runnable on the pool of the given level (0..3).
     *
     * @param runnable
     */
    public static void executeRunnable(final Runnable runnable, int level) {
        // Unlike the AsyncTask methods, a bad level is thrown to the caller. Only failures from
        // execute are swallowed.
        if (level < 0 || level > 3) {
            throw new IllegalArgumentException("wrong level");
        }
        try {
            pools[level].execute(runnable);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static Executor getExecutor(int level) {
        if (level < 0 || level > 3) {
            throw new IllegalArgumentException("wrong level");
        }
        return pools[level];
    }

    /**
     * Creates the four level pools; rejected tasks go to the serial pool.
     */
    public static void initPools() {
        // Level 0 hands tasks off directly. Its core threads stay alive, up to 10 tasks run at
        // once, and the 11th concurrent task goes to the serial pool.
        pools[0] = new ThreadPoolExecutor(3, 10, 5, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), rejectedHandler);
        // With an unbounded queue this pool does not grow past its 3 core threads. Extra tasks
        // wait in the queue instead of being rejected.
        pools[1] = new ThreadPoolExecutor(3, 15, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), rejectedHandler);
        // Core threads also exit after 10 s idle, so an idle pool holds no threads.
        pools[1].allowCoreThreadTimeOut(true);
        pools[2] = new ThreadPoolExecutor(3, 10, 15, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), rejectedHandler);
        pools[2].allowCoreThreadTimeOut(true);
        pools[3] = new ThreadPoolExecutor(3, 15, 10, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), rejectedHandler);
        pools[3].allowCoreThreadTimeOut(true);
    }

}
