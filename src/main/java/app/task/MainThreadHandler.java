/*
 * Process-wide Handler singleton; its implicit super() binds it to the looper of the thread that
 * creates it, so posted runnables run on that thread. getInstance creates it lazily with
 * BaseApplication.getContext(), while init replaces it outright without taking the lock.
 */
package app.task;

import android.content.Context;
import android.os.Handler;

import com.xiaomi.common.mvvm.BaseApplication;

/**
 * Handler 单例，未 init 时使用 BaseApplication.getContext() 创建.
 */
public class MainThreadHandler extends Handler {
    private Context context;
    private volatile static MainThreadHandler instance;

    public static final int MSG_ACTION_ONE = 18;
    public static final int MSG_ACTION_TWO = 19;
    public static final int MSG_ACTION_THREE = 20;
    public static final int MSG_ACTION_FOUR = 21;

    private MainThreadHandler(Context context) {
        this.context = context;
    }

    public static MainThreadHandler getInstance() {
        if (instance == null) {
            synchronized (MainThreadHandler.class) {
                if (instance == null) {
                    instance = new MainThreadHandler(BaseApplication.getContext());
                }
            }
        }
        return instance;
    }

    public static void init(Context context) {
        instance = new MainThreadHandler(context);
    }
}
