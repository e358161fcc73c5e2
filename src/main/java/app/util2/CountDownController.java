/*
 * Wraps an Android CountDownTimer so that callers see a remaining time that drops by a fixed
 * interval on each tick, rather than the timer's own millisUntilFinished. start first runs cancel
 * to stop any earlier run, then stores the total, interval and listener and starts a new timer.
 * The timer's onTick subtracts the interval from remainingMillis and reports the result, held at
 * no less than zero. cancel sets the cancelled flag, drops the listener and zeroes the counters,
 * so a tick that arrives late is ignored. mainHandler runs any Runnable carried in a message's obj
 * on the main looper.
 */
package app.util2;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

/**
 * 倒计时控制器，总时长与间隔均以毫秒为单位。
 */
public class CountDownController {
    private CountDownTimer timer;
    private CountDownListener listener;
    /**
     * Only the reported value is held at zero, so this field can go negative: with a total of 1000
     * and an interval of 300, the ticks store 700, 400 and 100, then -200, while the listener
     * receives 0.
     */
    private int remainingMillis = 0;
    private int intervalMillis = 0;
    private int nextRemaining = 0;
    /**
     * Checked before anything else in onTick, so a timer that has been cancelled changes no state
     * even if a tick is still delivered.
     */
    private boolean cancelled = false;
    private final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Runnable runnable = (Runnable) msg.obj;
            if (runnable != null) {
                runnable.run();
            }
        }
    };

    public int getRemainingTime() {
        return remainingMillis;
    }

    public void setRemainingTime(int remainingMillis) {
        this.remainingMillis = remainingMillis;
    }

    public void start(int totalTime, int intervalTime, CountDownListener countdownListener) {
        // Stopping and clearing the previous timer first means two timers never drive the same
        // fields; the flag is then re-armed for the new run.
        cancel();
        cancelled = false;
        remainingMillis = totalTime;
        intervalMillis = intervalTime;
        listener = countdownListener;
        timer = new CountDownTimer(totalTime,intervalTime) {
            // 计时完毕的方法
            @Override
            public void onFinish() {
                //倒计时结束
                listener.onFinish();
            }

            //计时间隔时调用的方法，传入参数为 距离倒计时结束所剩时间
            @Override
            public void onTick(long millisUntilFinished) {
                if (cancelled) return;
                // The interval is subtracted on every tick whatever millisUntilFinished says, so
                // the reported value follows tick count rather than wall-clock time.
                nextRemaining = remainingMillis - intervalMillis;
                remainingMillis = nextRemaining;
                if (nextRemaining <= 0) {
                    nextRemaining = 0;
                }
                if (listener == null) return;
                //更新剩余时间
                listener.onTick(nextRemaining);
            }
        }.start();
    }


    public void cancel() {
        cancelled = true;
        listener = null;
        if(timer != null){
            timer.cancel();
        }
        nextRemaining = 0;
        remainingMillis = 0;
        intervalMillis = 0;
    }
    //倒计时监听
    public interface CountDownListener{
        //倒计时结束后执行该方法
        void onFinish();
        //每个时间间隔执行一次
        void onTick(int remainingTime);
    }
}
