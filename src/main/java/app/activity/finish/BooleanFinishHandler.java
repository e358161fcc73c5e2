/*
 * Finishes an Activity through the activity manager's finishActivity variant whose last parameter
 * is a boolean, always passing false. Pause, stop and destroy treat message.obj itself as the
 * IBinder token, while handleToken reflects a field named token out of message.obj. Any exception,
 * including a failed cast, is printed and dropped.
 */
package app.activity.finish;

import android.content.Intent;
import android.os.IBinder;
import android.os.Message;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 通过ActivityManagerNative.finishActivity(IBinder, int, Intent, boolean)结束Activity
 */
public class BooleanFinishHandler implements ActivityFinisher {
    /**
     * Resolves ActivityManagerNative.getDefault() and invokes finishActivity(IBinder, int, Intent,
     * boolean) with result code 0, a null Intent and Boolean.FALSE, which reflection unboxes to
     * the boolean parameter.
     */
    private void finishActivity(IBinder token) throws Exception {
        Class activityManagerNativeClass = Class.forName("android.app.ActivityManagerNative");
        Method getDefault = activityManagerNativeClass.getDeclaredMethod("getDefault");
        Object obj = getDefault.invoke(null);

        Method finishActivity = obj.getClass().getDeclaredMethod("finishActivity", IBinder.class, int.class, Intent.class, boolean.class);
        finishActivity.invoke(obj, token, 0, null, Boolean.FALSE);
    }

    @Override
    public void handlePause(Message message) {
        try {
            finishActivity((IBinder) message.obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleStop(Message message) {
        try {
            finishActivity((IBinder) message.obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Here message.obj is an object holding the token rather than the token itself, so the token
     * is read from its declared token field. Fields inherited from a superclass are not found by
     * getDeclaredField.
     */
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
        try {
            finishActivity((IBinder) message.obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
