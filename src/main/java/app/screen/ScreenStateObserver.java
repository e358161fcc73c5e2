/*
 * Forwards screen on, screen off and user present broadcasts to a single listener. startListening
 * registers an inner receiver and then reports the current screen state through PowerManager, so
 * the listener learns the state without waiting for a broadcast; stopListening unregisters the
 * receiver.
 */
package app.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

public class ScreenStateObserver {
    private ScreenReceiver screenReceiver;

    private Context context;

    private ScreenListener listener;



    public ScreenStateObserver(Context context) {
        this.context = context;
        screenReceiver = new ScreenReceiver();
    }

    private void notifyScreenState() {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // The initial report only distinguishes on from off; onUserPresent arrives only through a
        // broadcast.
        if (pm.isScreenOn()) {
            if (listener != null) {
                listener.onScreenOn();
            }
        } else {
            if (listener != null) {
                listener.onScreenOff();
            }

        }
    }



    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        context.registerReceiver(screenReceiver, filter);
    }



    public void startListening(ScreenListener listener) {
        this.listener = listener;

        registerReceiver();
        notifyScreenState();
    }


    public void stopListening() {
        // Call only after startListening, because Android throws IllegalArgumentException when
        // unregistering a receiver that is not registered.
        context.unregisterReceiver(screenReceiver);
    }

    public interface ScreenListener {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();
    }

    /**
     * As an inner class it reads the observer's current listener on every broadcast, and it
     * ignores broadcasts while that listener is null.
     */
    public class ScreenReceiver extends BroadcastReceiver {

        private String lastAction = null;
        @Override
        public void onReceive(Context context, Intent intent) {

            if (listener == null) {
                return;
            }
            lastAction = intent.getAction();

            if (Intent.ACTION_SCREEN_ON.equals(lastAction)) {
                listener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(lastAction)) {
                listener.onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(lastAction)) {
                listener.onUserPresent();
            }
        }
    }
}
