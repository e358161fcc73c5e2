// Stand-in for the Hyphenate (Easemob) chat SDK EMConnectionListener.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
