// Stand-in for the Hyphenate (Easemob) chat SDK PushListener.
package com.hyphenate.push;

public abstract class PushListener {
    public abstract void onError(EMPushType pushType, long errorCode);
}
