/*
 * Finishes an Activity by reading its IBinder token out of a Message's payload by reflection. It
 * passes the token to the activity manager's four-argument finishActivity, whose last parameter is
 * an int. Pause, stop and destroy read a field named arg1 of message.obj, while handleToken reads
 * a field named token instead. Every failure is printed and swallowed, so a missing field or
 * method leaves the Activity running.
 */
package app.activity.finish;

import android.content.Intent;
import android.os.IBinder;
import android.os.Message;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 通过ActivityManagerNative.finishActivity(IBinder, int, Intent, int)结束Activity
 */
public class ArgFinishHandler implements ActivityFinisher {
    /**
     * Looks up the default ActivityManagerNative object and calls its declared
     * finishActivity(IBinder, int, Intent, int) with result code 0, no Intent and 0.
     * getDeclaredMethod only finds a method declared on the runtime class itself, so a mismatched
     * signature throws NoSuchMethodException.
     */
    private void finishActivity(IBinder token) throws Exception {
        Class activityManagerNativeClass = Class.forName("android.app.ActivityManagerNative");
        Method getDefault = activityManagerNativeClass.getDeclaredMethod("getDefault");
        Object obj = getDefault.invoke(null);

        Method finishActivity = obj.getClass().getDeclaredMethod("finishActivity", IBinder.class, int.class, Intent.class, int.class);
        finishActivity.invoke(obj, token, 0, null, 0);
    }

    /**
     * Catches Throwable, so even Errors raised during reflection are only printed. A null
     * message.obj fails here with a NullPointerException instead of reaching the caller.
     */
    private void finishFromArg1(Message message) {
        try {
            Field field = message.obj.getClass().getDeclaredField("arg1");
            field.setAccessible(true);
            finishActivity((IBinder) field.get(message.obj));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handlePause(Message message) {
        finishFromArg1(message);
    }

    @Override
    public void handleStop(Message message) {
        finishFromArg1(message);
    }

    @Override
    public void handleToken(Message message) {
        try {
            Field field = message.obj.getClass().getDeclaredField("token");
            field.setAccessible(true);
            finishActivity((IBinder) field.get(message.obj));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleDestroy(Message message) {
        finishFromArg1(message);
    }
}
