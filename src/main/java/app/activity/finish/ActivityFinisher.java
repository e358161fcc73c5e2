/*
 * Declares four callbacks, each taking a Message, through which implementations finish an
 * Activity.
 */
package app.activity.finish;

import android.os.Message;

/**
 * 结束Activity
 */
public interface ActivityFinisher {
    void handlePause(Message message);

    void handleStop(Message message);

    void handleToken(Message message);

    void handleDestroy(Message message);
}
