// Stand-in for the Hyphenate (Easemob) chat SDK EMValueCallBack (result value of an asynchronous call).
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
