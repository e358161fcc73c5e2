/*
 * Thread helpers built on Android's Looper, Handler and AsyncTask. runOnHandlerAndWait and
 * runOnHandlerWithTimeout both go through runOnHandlerInternal. If the caller is already on the
 * handler's thread, it runs the task inline. Otherwise it posts a wrapper that counts down the
 * caller's latch in a finally block and blocks on that latch, with or without a timeout. The latch
 * must reach zero after a single countdown for the wait to end. executeInBackground returns a
 * TaskHandle whose cancel forwards to AsyncTask.cancel(true).
 */
package app.util2;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ThreadUtils {
    /***
     * 可以做到在Handler线程中执行Runnable的功能，而且是同步的，不会开到新的线程
     * 1. 可堵塞调用线程的方法
     * 2. 增加锁，支持异步将任务执行完毕
     * @param handler
     * @param locker
     * @param runnable
     * @param TIME_OUT_SECOND
     */
    public static void runOnHandlerWithTimeout(Handler handler,
                                      final CountDownLatch locker,
                                      long TIME_OUT_SECOND,
                                      final Runnable runnable) {
        runOnHandlerInternal(handler, locker, true, TIME_OUT_SECOND, runnable);
    }

    /***
     * 可以做到在Handler线程中执行Runnable的功能，而且是同步的，不会开到新的线程
     * 1. 可堵塞调用线程的方法
     * 2. 增加锁，支持异步将任务执行完毕
     * @param handler
     * @param locker
     * @param runnable
     */
    public static void runOnHandlerAndWait(Handler handler,
                                    final CountDownLatch locker,
                                    final Runnable runnable) {
        runOnHandlerInternal(handler, locker, false, 0, runnable);
    }

    private static void runOnHandlerInternal(Handler handler,
                                             final CountDownLatch locker,
                                             boolean withTimeout,
                                             long TIME_OUT_SECOND,
                                             final Runnable runnable) {
        // Running inline on the handler's own thread is required: posting and then waiting there
        // would block the looper that must run the post, so the wait would never end. On this path
        // the latch is not counted down.
        if (ThreadUtils.getCurrentThreadId() == handler.getLooper().getThread().getId()) {
            runnable.run();
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } finally {
                    // Counting down in finally wakes the waiting caller even if the runnable
                    // throws.
                    locker.countDown();
                }
            }
        });
        try {
            if (withTimeout) {
                // On timeout this returns without knowing whether the runnable ran, and it may
                // still run later. An interrupt is printed, the interrupted status is restored,
                // and the caller returns early.
                locker.await(TIME_OUT_SECOND, TimeUnit.SECONDS);
            } else {
                // Without a timeout, this blocks until the posted runnable has finished on the
                // handler thread.
                locker.await();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }

    /**
     * @return 当前线程id。
     */
    public static long getCurrentThreadId() {
        return Thread.currentThread().getId();
    }

    public static String getCurrentThreadName(){
        String name = Thread.currentThread().getName();
        return name != null?name:"";
    }

    /**
     * @return 主线程id。
     */
    public static long getMainThreadId() {
        return Looper.getMainLooper().getThread().getId();
    }
    public static int getThreadCount(){
        // Counts live threads through the map of all stack traces, which creates a snapshot of
        // every thread's stack on each call.
        return Thread.getAllStackTraces().size();
    }
    /**
     * @return 是否是主线程。
     */
    public static boolean isMainThread() {
        return getCurrentThreadId() == getMainThreadId();
    }


    public static void runOnMainDelayed(Runnable runnable, long runDelay){
        // A new main-looper Handler is created on every call; the delay is in milliseconds.
        new Handler(Looper.getMainLooper()).postDelayed(runnable, runDelay);
    }

    public static TaskHandle executeInBackground(final Runnable task) {
        AsyncTask<Void, Void, Void> asyncTask = null;
        // A null task starts nothing and returns null instead of a TaskHandle, so callers must
        // check before calling cancel.
        if (task != null) {
            asyncTask =  new AsyncTask<Void, Void, Void>() {
                public Runnable runnable;

                {
                    runnable = task;
                }
                @Override
                public Void doInBackground(Void... params) {
                    task.run();
                    return (Void) null;
                }
            }.execute();
            return new TaskHandle(asyncTask);
        }
        return null;
    }

    /**
     * 在应用主线程中执行{@link Runnable}。

     * @param action
     */
    public static void runOnMainThread(Runnable action) {
        if (action != null) {
            // On the main thread the action runs synchronously before this returns; from any other
            // thread it is only posted, and this returns before it runs.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                action.run();
            } else {
                new Handler(Looper.getMainLooper()).post(action);
            }
        }
    }

    public static void setCurrentThreadName(String name) {
        Thread.currentThread().setName(name);
    }
    public static class TaskHandle implements Cancelable {

        private AsyncTask task;

        private TaskHandle(AsyncTask task) {
            this.task = task;
        }

        @Override
        public void cancel() {
            if (task != null) {
                // cancel(true) may interrupt the worker thread, but a Runnable that does not check
                // for interruption keeps running to the end.
                task.cancel(true);
            }
        }
    }
    public interface Cancelable {
        void cancel();
    }
}
