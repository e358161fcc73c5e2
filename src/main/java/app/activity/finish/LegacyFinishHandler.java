/*
 * Finishes an Activity through the three-argument finishActivity(IBinder, int, Intent) of the
 * ActivityManagerNative default object. Pause, stop and destroy cast message.obj directly to
 * IBinder, and handleToken first reads a token field from message.obj. Errors are printed and
 * swallowed.
 */
package app.activity.finish;

import android.content.Intent;
import android.os.IBinder;
import android.os.Message;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 通过ActivityManagerNative.finishActivity(IBinder, int, Intent)结束Activity
 */
public class LegacyFinishHandler implements ActivityFinisher {

    /**
     * Each call repeats the class lookup and the reflective method resolution, and nothing is
     * cached. Result code 0 and a null Intent are passed.
     */
    private void finishActivity(IBinder token) throws Exception {
        Class activityManagerNativeClass = Class.forName("android.app.ActivityManagerNative");
        Method getDefault = activityManagerNativeClass.getDeclaredMethod("getDefault");
        Object obj = getDefault.invoke(null);

        Method finishActivity = obj.getClass().getDeclaredMethod("finishActivity", IBinder.class, int.class, Intent.class);
        finishActivity.invoke(obj, token, 0, null);
    }

    /**
     * A message whose obj is not an IBinder fails with ClassCastException, which is caught below,
     * so the call does nothing beyond printing the trace.
     */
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
