// Stand-in for the payment SDK's SMS receiver (com.norlatix.sms, not served): hands the text of each received SMS
// to its callback, as d.v.sms.SmsManager expects.
package com.norlatix.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

public class SmsReceiver extends BroadcastReceiver {

    public interface Callback {
        void onReceived(String sms);
    }

    private final Callback callback;

    public SmsReceiver(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (messages == null || messages.length == 0) {
            return;
        }
        StringBuilder body = new StringBuilder();
        for (SmsMessage message : messages) {
            if (message != null && message.getMessageBody() != null) {
                body.append(message.getMessageBody());
            }
        }
        callback.onReceived(body.toString());
    }
}
