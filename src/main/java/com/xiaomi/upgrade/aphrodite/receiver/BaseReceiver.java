/*
 * Moves broadcast handling off the thread that delivers the broadcast. onReceive calls goAsync so
 * the broadcast stays open, then wraps the context, intent, pending result and receiver in a
 * BroadcastRunnable and hands it to TaskExecutor. The runnable later calls the subclass's
 * onWorkThreadReceive and then finishes the pending result. Subclasses implement only
 * onWorkThreadReceive.
 */
package com.xiaomi.upgrade.aphrodite.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.upgrade.sdk.core.util.TaskExecutor;

import java.lang.ref.WeakReference;

public abstract class BaseReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // goAsync has to be called inside onReceive, before it returns. The PendingResult it
        // returns must be finished, which the runnable does on each of its paths.
        final PendingResult result = goAsync();
        BroadcastRunnable broadcastRunnable = new BroadcastRunnable(context, intent, result,
                BaseReceiver.this);
        // handled off the main thread; the pending result is finished by the runnable
        TaskExecutor.execute(broadcastRunnable,1);
    }

    /**
     * Called from BroadcastRunnable.run inside a catch-all, so exceptions are printed and do not
     * stop the pending result from finishing. The context argument comes from a weak reference and
     * can be null.
     */
    public abstract void onWorkThreadReceive(Context context, Intent intent);

    /**
     * Holds the context weakly, so a queued task does not keep it reachable. The receiver is
     * held strongly so that it stays reachable until the task has run.
     */
    public static class BroadcastRunnable implements Runnable {
        private WeakReference<Context> contextRef;
        private Intent intent;
        private PendingResult pendingResult;
        private WeakReference<BaseReceiver> receiverRef;
        private BaseReceiver receiver;

        public BroadcastRunnable(Context context, Intent intent, PendingResult result,
                BaseReceiver receiver) {
            this.contextRef = new WeakReference<>(context);
            this.intent = intent;
            this.pendingResult = result;
            this.receiverRef = new WeakReference<>(receiver);
            this.receiver = receiver;
        }

        @Override
        public void run() {
            // This is the simple name of the runnable's class, not of the receiver, so both log
            // lines show BroadcastRunnable rather than the subclass.
            String name = this.getClass().getSimpleName();
            BaseReceiver baseReceiver = receiverRef.get();
            // The strong receiver field keeps the weak reference from clearing, so this branch is
            // taken when a null receiver was passed in. The pending result is still finished here,
            // so the broadcast does not stay open.
            if (baseReceiver == null) {
                if (pendingResult != null) {
                    pendingResult.finish();
                }
                return;
            }

            Log.i("GAMECENTER","BroadcastRunnable name= " + name
                    + "execute onWorkThreadReceive");

            // Throwable is caught so that finish below still runs even when the subclass fails.
            try {
                receiverRef.get().onWorkThreadReceive(contextRef.get(), this.intent);
            } catch (Throwable t) {
                t.printStackTrace();
            }
            if (pendingResult != null) {
                pendingResult.finish();
            }
            Log.i("GAMECENTER","BroadcastRunnable name= " + name + "execute onWorkThreadReceive finish");
        }
    }
}
