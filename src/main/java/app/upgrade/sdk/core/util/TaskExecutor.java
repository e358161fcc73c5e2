package app.upgrade.sdk.core.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread ({@link #execute}) or on it ({@link #runOnUiThread}).
 */
public final class TaskExecutor {

    private static final TaskExecutor INSTANCE = new TaskExecutor();

    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private TaskExecutor() {
    }

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    /**
     * Runs the task on a background thread; the priority is a thread priority
     * ({@link android.os.Process} values), applied while the task runs.
     */
    public static void execute(final Runnable runnable, final int priority) {
        BACKGROUND.execute(() -> {
            android.os.Process.setThreadPriority(priority);
            runnable.run();
        });
    }

    /** Runs the task now when called on the main thread, else posts it there. */
    public void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
