/*
 * Finishes an Activity by pulling its token from message.obj in up to three ways and passing it to
 * finishActivity(IBinder, int, Intent, int) on ActivityManager.getService(). handleToken first
 * casts obj to ActivityTokenProvider, then calls a declared getActivityToken method, then reads a
 * declared mActivityToken field. It moves to the next way only when the previous attempt throws.
 * Pause, stop and destroy do nothing.
 */
package app.activity.finish;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.IBinder;
import android.os.Message;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.activity.ActivityTokenProvider;

public class TokenFinishHandler implements ActivityFinisher {

    private void finishActivity(IBinder token) throws Exception {
        Method getService = ActivityManager.class.getDeclaredMethod("getService");
        Object obj = getService.invoke(null);

        Method finishActivity = obj.getClass().getDeclaredMethod("finishActivity", IBinder.class, int.class, Intent.class, int.class);
        finishActivity.setAccessible(true);
        finishActivity.invoke(obj, token, 0, null, 0);
    }

    /**
     * Throws ClassCastException when obj does not implement ActivityTokenProvider, and that
     * exception triggers the next fallback in handleToken.
     */
    private void finishFromActivityRecord(Message msg) throws Throwable {
        Object obj = msg.obj;
        IBinder token = ((ActivityTokenProvider) obj).getToken();
        finishActivity(token);
    }

   /**
    * Each nested catch prints its error before trying the next source of the token. If all three
    * fail, the last error is printed and the Activity is left alone. A later step also runs when
    * finishActivity itself threw, so the manager may be called more than once.
    */
   @Override
    public void handleToken(Message message) {
        try {
            finishFromActivityRecord(message);
        } catch (Throwable e) {
            e.printStackTrace();
            try {
                finishFromGetter(message);
            } catch (Throwable e1) {
                e1.printStackTrace();
                try {
                    finishFromField(message);
                } catch (Throwable e2) {
                    e2.printStackTrace();
                }
            }
        }
    }


    private void finishFromField(Message message) throws Throwable {
        Object obj = message.obj;

        Field field = obj.getClass().getDeclaredField("mActivityToken");
        field.setAccessible(true);
        IBinder token = (IBinder) field.get(message.obj);
        finishActivity(token);
    }

    /**
     * The getter is invoked without setAccessible, so a non-public getActivityToken throws
     * IllegalAccessException and handleToken falls back to the field lookup.
     */
    private void finishFromGetter(Message message) throws Throwable {
        Object obj = message.obj;

        Method method = obj.getClass().getDeclaredMethod("getActivityToken");
        IBinder token = (IBinder) method.invoke(obj);
        finishActivity(token);
    }

    // 以下方法为空实现
    @Override
    public void handlePause(Message message) {

    }

    @Override
    public void handleStop(Message message) {

    }

    @Override
    public void handleDestroy(Message message) {

    }
}
