/*
 * Runs Runnables and BackgroundTasks on one shared HandlerThread named backgroundtask, kept in
 * static fields. getInstance or init creates the thread, its Handler and the instance together.
 * post, postDelayed, execute and removeCallback forward to that Handler and do nothing once
 * release has cleared it. Tasks run one at a time in posting order.
 */
package app.task.background;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

public class BackgroundExecutor {
    /**
     * Set only inside the synchronized blocks below and cleared together with thread and handler
     * by release.
     */
    private static BackgroundExecutor instance;
    private static HandlerThread thread;
    private static Handler handler;


    private BackgroundExecutor() {

    }

    /**
     * Creates a thread only if none is held, then starts it. Because release nulls thread, a later
     * call builds a fresh thread rather than restarting a quit one.
     */
    public static BackgroundExecutor getInstance() {
        if (instance == null) {
            synchronized (BackgroundExecutor.class) {
                if (instance == null) {
                    if (thread == null) {
                        thread = new HandlerThread("backgroundtask");
                    }
                    thread.start();
                    handler = new Handler(thread.getLooper());
                    instance = new BackgroundExecutor();
                }


            }
        }
        return instance;
    }

    /**
     * Performs the same setup as getInstance. The Context argument is not used.
     */
    public static void init(Context context) {
        if (instance == null) {
            synchronized (BackgroundExecutor.class) {
                if (instance == null) {
                    if (thread == null) {
                        thread = new HandlerThread("backgroundtask");
                    }
                    thread.start();
                    handler = new Handler(thread.getLooper());
                    instance = new BackgroundExecutor();
                }


            }
        }
    }


    public void post(Runnable runnable) {
        if (handler != null) {
            handler.post(runnable);
        }
    }


    /**
     * delay is in milliseconds, as Handler.postDelayed expects.
     */
    public void postDelayed(Runnable runnable, int delay) {
        if (handler != null) {
            handler.postDelayed(runnable, delay);
        }
    }


    /**
     * Sets the callback on the task before posting it, so the task can report its result after
     * doInBackground. A null task is ignored.
     */
    public void execute(BackgroundTask task, BackgroundTask.Callback callback) {
        if (task == null) {
            return;
        }

        task.setCallBacks(callback);
        if (handler != null) {
            handler.post(task);
        }
    }


    /**
     * Pending work is removed first, and then the looper quits once any running task returns.
     * After this, post and execute do nothing until getInstance creates a new thread and handler.
     */
    public void release() {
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

    public void removeCallback(Runnable callback) {
        if (handler != null) {
            handler.removeCallbacks(callback);
        }
    }
}
