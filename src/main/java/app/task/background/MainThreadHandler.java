/*
 * Singleton Handler built with the no-argument Handler constructor, so it binds to the looper of
 * whichever thread creates it. BackgroundTask posts results through it. The instance is created
 * lazily by getInstance or replaced outright by init.
 */
package app.task.background;

import android.content.Context;
import android.os.Handler;

import com.xiaomi.common.mvvm.BaseApplication;

public class MainThreadHandler extends Handler {
    public static final int MSG_START = 0x12;
    public static final int MSG_STOP = 0x13;
    public static final int MSG_POST = 0x14;
    public static final int MSG_CANCEL = 0x15;


    private Context context;

    private static volatile MainThreadHandler instance;

    /**
     * Handler's default constructor uses the calling thread's Looper, so creation must happen on a
     * thread that has one, such as the main thread.
     */
    private MainThreadHandler(Context context) {
        this.context = context;
    }

    public static MainThreadHandler getInstance() {
        if (instance == null) {
            synchronized (MainThreadHandler.class) {
                if (instance == null) {
                    instance = new MainThreadHandler(BaseApplication.appContext);
                }
            }
        }
        return instance;
    }

    /**
     * Replaces any existing instance unconditionally. getInstance, by contrast, creates one lazily
     * with BaseApplication.appContext.
     */
    public static void init(Context context) {
        instance = new MainThreadHandler(context);
    }


}
