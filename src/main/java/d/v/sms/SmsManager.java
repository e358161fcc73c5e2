/*
 * Shares one SMS broadcast receiver among any number of listeners. register adds the listener and,
 * only when no receiver exists yet, registers one for the SMS_RECEIVED action; its callback passes
 * each message to dispatchSms. unregister only removes a listener. release clears all listeners
 * and unregisters the receiver, so the next register creates a new one.
 */
package d.v.sms;

import android.content.Context;
import android.content.IntentFilter;
import android.util.Log;

import com.norlatix.sms.SmsReceiver;

import java.util.ArrayList;

/**
 * 1.在register中启动读取sms，并通过回调返回sms
 * 2.在release中关闭读取sms
 */
public class SmsManager {
    private static final String TAG = "SmsManager";
    private static SmsManager instance;
    private SmsReceiver receiver;
    private final ArrayList<SmsListener> listeners = new ArrayList<>();

    private SmsManager() {

    }

    /**
     * Created on the first call; later calls return the same instance.
     */
    public static SmsManager getInstance() {
        if (null == instance) {
            instance = new SmsManager();
        }
        return instance;
    }

    private void addListener(SmsListener l) {
        if (l != null) {
            listeners.add(l);
        }
    }

    private void removeListener(SmsListener l) {
        listeners.remove(l);
    }

    public void release(Context context) {
        // Returns early when no receiver is registered, so a second release call does nothing.
        if (context == null || listeners == null || receiver == null) {
            return;
        }

        listeners.clear();
        context.unregisterReceiver(receiver);
        receiver = null;
    }

    public void register(Context context, SmsListener listener) {
        if (listener == null || context == null) {
            return;
        }
        addListener(listener);
        if (receiver == null) {
            IntentFilter isf = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
            receiver = new SmsReceiver(new SmsReceiver.Callback() {
                @Override
                public void onReceived(String sms) {
                    Log.e(TAG, "onReceived: ");
                    dispatchSms(sms);
                }
            });
            context.registerReceiver(receiver, isf);
        }
    }

    public void unregister(SmsListener l) {
        if (l == null) {
            return;
        }
        removeListener(l);
    }

    public void dispatchSms(String sms) {
        // Listeners are called in registration order, and a listener added twice is called twice.
        for (SmsListener l : listeners) {
            l.onSmsReceived(sms);
        }
    }

    public interface SmsListener {
        void onSmsReceived(String msg);
    }

}
