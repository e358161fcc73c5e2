/*
 * Finishes an Activity through the object returned by ActivityManager.getService(), calling its
 * finishActivity(IBinder, int, Intent, int). Pause, stop and destroy take the token from an arg1
 * field of message.obj, and handleToken takes it from a token field. Only the way the manager
 * object is obtained sets it apart from the ActivityManagerNative handlers.
 */
package app.activity.finish;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.IBinder;
import android.os.Message;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 通过ActivityManager.getService()的finishActivity(IBinder, int, Intent, int)结束Activity
 */
public class ServiceFinishHandler implements ActivityFinisher {
    /**
     * getService is fetched with getDeclaredMethod and invoked statically. The found
     * finishActivity is made accessible before it is invoked with result code 0, a null Intent and
     * 0.
     */
    private void finishActivity(IBinder token) throws Exception {
        Method getService = ActivityManager.class.getDeclaredMethod("getService");
        Object obj = getService.invoke(null);

        Method finishActivity = obj.getClass().getDeclaredMethod("finishActivity", IBinder.class, int.class, Intent.class, int.class);
        finishActivity.setAccessible(true);
        finishActivity.invoke(obj, token, 0, null, 0);
    }


    /**
     * Reads arg1 as an IBinder. A missing field, a non-IBinder value or a null obj raises here and
     * is printed instead of propagating to the caller.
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
