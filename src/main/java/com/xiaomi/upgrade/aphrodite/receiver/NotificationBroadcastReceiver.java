/*
 * Forwards the KnightsSelfUpdateResult carried in a broadcast's "current_result" extra to
 * UpdateNotifier.postUpdateEvent, and ignores a null intent.
 */
package com.xiaomi.upgrade.aphrodite.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xiaomi.upgrade.aphrodite.upgrade.KnightsSelfUpdateResult;

import app.update.UpdateNotifier;

public class NotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            // If the extra is missing, getParcelableExtra returns null, and that null is posted
            // unchanged.
            KnightsSelfUpdateResult updateResult = intent
                    .getParcelableExtra("current_result");

            UpdateNotifier.postUpdateEvent(updateResult);

        }
    }
}
