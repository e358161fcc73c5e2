/*
 * A Runnable that computes a value in doInBackground and hands it to an optional Callback. The
 * result is delivered either through the main-thread handler or through the shared background
 * executor, depending on runOnMain. BackgroundExecutor.execute sets the callback before posting
 * the task.
 */
package app.task.background;

public abstract class BackgroundTask<T> implements Runnable {
    private Callback callBacks;

    public void setCallBacks(Callback callBacks) {
        this.callBacks = callBacks;
    }

    public interface Callback<T> {
        void onResult(T t);
    }

    public abstract T doInBackground();


    /**
     * true delivers the result through MainThreadHandler, and false posts it again to
     * BackgroundExecutor.
     */
    public abstract boolean runOnMain();

    /**
     * Without a callback the result is computed and then discarded.
     */
    @Override
    public void run() {
        final T result = doInBackground();
        if (callBacks != null) {
            if (runOnMain()) {
                MainThreadHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        callBacks.onResult(result);
                    }
                });
            } else {
                BackgroundExecutor.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        callBacks.onResult(result);
                    }
                });
            }
        }
    }
}
