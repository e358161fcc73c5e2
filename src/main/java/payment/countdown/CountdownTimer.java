/*
 * Runs one process-wide countdown whose state is all static, so a second start replaces the first.
 * start records the start time and posts tickTask, and each run of tickTask recomputes the
 * remaining time, which also reports it through onTick. When the time reaches zero the task calls
 * onFinish instead of posting itself again. stop cancels pending posts, calls onStop and drops the
 * callback.
 */
package payment.countdown;

import android.os.Handler;

import java.text.SimpleDateFormat;
import java.util.Objects;
import java.util.TimeZone;

public class CountdownTimer {
    private static boolean running;
    //构建一个Handler实例，每一秒执行一次tickTask任务
    private static Handler handler = new Handler();
    private static final int TICK_MS = 1000;
    //通知倒计时进行更新的回调
    private static CountdownCallback callback;
    private static long startTime;
    private static long durationSeconds;
    private static SimpleDateFormat timeFormat;

    /**
     * Posts itself again one second later while time remains; at zero it marks the timer stopped,
     * calls onFinish and clears the handler queue.
     */
    private static Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            if (getRemaining() > 0) {
               getHandler().postDelayed(this, TICK_MS);
            } else {
                setRunning(false);
                getCallback().onFinish();
                clearPending();
            }
        }
    };

    /**
     * Elapsed time is subtracted from the duration and clamped at 0. For a 60 s duration after
     * 15000 ms this gives 45000, reported as "00:45". Every call fires onTick, so a callback must
     * be set, which holds only between start and stop.
     */
    private static long computeRemaining() {
        long currentTime = System.currentTimeMillis();
        long remainingTime = currentTime - startTime;
        long durationMs = durationSeconds * 1000;
        if (durationMs < remainingTime) {
            remainingTime = 0;
        } else {
            remainingTime = durationMs - remainingTime;
        }
        getCallback().onTick(format(remainingTime));
        return remainingTime;
    }

    //格式化时间
    private static String format(long millis) {
        return timeFormat.format(millis);
    }

    /**
     * A zero or negative duration becomes 1 second. A running countdown has its pending posts
     * removed before the new state is stored.
     */
    public static void start(long durationSeconds, CountdownCallback callback) {
        Objects.requireNonNull(callback, "callback can`t be null");
        if (durationSeconds <= 0) {
            durationSeconds = 1;
        }
        if (isRunning()) {
            removeCallbacks();
        }

        setRunning(true);

        CountdownTimer.durationSeconds = durationSeconds;
        CountdownTimer.callback = callback;

        //获取开始的时间
        startTime = System.currentTimeMillis();

        if (timeFormat == null) {
            // The GMT zone makes the formatter show the remaining milliseconds as a plain duration
            // instead of a wall-clock time shifted by the local offset.
            timeFormat = new SimpleDateFormat("mm:ss");
            timeFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        }

        getCallback().onStart();

        //真正启动任务
        getHandler().postDelayed(tickTask, 0);
    }

    public static boolean isRunning() {
        return running;
    }

    public static boolean setRunning(boolean run) {
        running = run;
        return running;
    }

    //重置变量停止任务
    public static void stop() {
        setRunning(false);
        removeCallbacks();
        if (getCallback() != null) {
            getCallback().onStop();
            callback = null;
        }
    }

    public static long getRemaining() {
        return computeRemaining();
    }

    public static Handler getHandler() {
        return handler;
    }

    public static CountdownCallback getCallback() {
        return callback;
    }

    /**
     * Removes every callback and message on the shared handler, not only tickTask.
     */
    public static void clearPending() {
        getHandler().removeCallbacksAndMessages(null);
    }

    private static void removeCallbacks() {
        getHandler().removeCallbacksAndMessages(null);
    }

    public interface CountdownCallback {
        void onStart();

        void onTick(String remaining);

        void onFinish();

        void onStop();
    }
}
