/*
 * Stand-in for the norlatix cashier SDK's entry point (UCashier). Payment is billing and can't be had here:
 * every pay() ends unpaid. Like the real cashier, it answers the calling activity on request code 810, with
 * resultCode RESULT_CANCELED and the extras code = 2 (cancelled), message and result (the order it was given).
 */
package com.norlatix.ucashier;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public final class UCashier {
    /** The request code the cashier answers on. */
    public static final int REQUEST_CODE = 810;
    /** Result code for a payment the user cancelled. */
    public static final int CODE_CANCELLED = 2;

    private static final UCashier INSTANCE = new UCashier();

    private UCashier() {
    }

    public static UCashier get() {
        return INSTANCE;
    }

    /** Shows the cashier for the order; here the cashier is closed unpaid at once. */
    public void pay(Activity activity, String order, Object extra) {
        Intent data = new Intent()
            .putExtra("code", CODE_CANCELLED)
            .putExtra("message", "cancelled")
            .putExtra("result", order);
        new Handler(Looper.getMainLooper()).post(() -> deliver(activity, data));
    }

    /** Hands the result to the activity as the system does for a result of startActivityForResult. */
    private static void deliver(Activity activity, Intent data) {
        if (activity.isFinishing()) {
            return;
        }
        try {
            Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            m.setAccessible(true);
            m.invoke(activity, REQUEST_CODE, Activity.RESULT_CANCELED, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cashier result not delivered", e);
        }
    }
}
