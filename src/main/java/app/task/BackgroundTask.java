/*
 * Runs compute on whatever thread calls run, then, if a callback was set, posts onResult with the
 * result to MainThreadHandler or to the BackgroundThread queue, as runOnMainThread chooses.
 * BackgroundThread.execute sets the callback and queues the task, so compute runs on that
 * background thread.
 */
package app.task;

/**
 * 在后台线程执行 compute，结果通过回调在主线程或后台线程返回.
 */
public abstract class BackgroundTask<T> implements Runnable {

    private Callback<T> callback;

    public abstract T compute();

    public abstract boolean runOnMainThread();

    public void setCallback(Callback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // compute runs even when no callback is set, and its result is then dropped.
        final T result = compute();
        if (callback != null) {
            if (runOnMainThread()) {
                MainThreadHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(result);
                    }
                });

            } else {
                BackgroundThread.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(result);
                    }
                });
            }
        }
    }

    public interface Callback<T> {
        void onResult(T result);
    }
}
