package app.activity;

import android.os.IBinder;

/**
 * A lifecycle message's payload that carries the token of the activity it is about.
 */
public interface ActivityTokenProvider {
    IBinder getToken();
}
