/*
 * Owns one HandlerThread named backgroundtask and a Handler on its looper, both held in static
 * fields beside a lazily created singleton. getInstance and init run the same double-checked
 * start-up, so whichever comes first starts the thread. post, postDelayed, execute and cancel all
 * go through that Handler and do nothing once quit has cleared it; the next getInstance after quit
 * starts a new thread.
 */
package app.task;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * 后台 HandlerThread 单例，用于在后台线程执行任务.
 */
public class BackgroundThread {
    private static BackgroundThread instance;
    private static HandlerThread thread;
    private static Handler handler;

    private BackgroundThread() {
    }

    public static BackgroundThread getInstance() {
        if (instance == null) {
            synchronized (BackgroundThread.class) {
                if (instance == null) {
                    if (null == thread) {
                        thread = new HandlerThread("backgroundtask");
                    }
                    // The thread must be started before getLooper, which returns null for a thread
                    // that is not alive.
                    thread.start();
                    handler = new Handler(thread.getLooper());
                    instance = new BackgroundThread();
                }
            }
        }
        return instance;
    }

    public static void init(Context context) {
        if (instance == null) {
            synchronized (BackgroundThread.class) {
                if (instance == null) {
                    if (null == thread) {
                        thread = new HandlerThread("backgroundtask");
                    }
                    thread.start();
                    handler = new Handler(thread.getLooper());
                    instance = new BackgroundThread();
                }
            }
        }
    }

    public void post(Runnable runnable) {
        if (null != handler) {
            handler.post(runnable);
        }
    }

    /**
     * mills is a delay in milliseconds, counted from the call.
     */
    public void postDelayed(Runnable runnable, int mills) {
        if (null != handler) {
            handler.postDelayed(runnable, mills);
        }
    }

    /**
     * The callback is stored on the task before queueing, so BackgroundTask.run can deliver its
     * result.
     */
    public void execute(BackgroundTask task, BackgroundTask.Callback callback) {
        if (task == null) {
            return;
        }
        task.setCallback(callback);
        post(task);
    }

    /**
     * Queued work is removed first, then quitSafely stops the looper; clearing the statics lets
     * getInstance build a new thread later.
     */
    public void quit() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (thread != null) {
            thread.quitSafely();
        }
        instance = null;
        thread = null;
        handler = null;
    }

    public void cancel(Runnable runnable) {
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }
}
