// Stand-in for Qiyu/NIM RequestCallback (customer service SDK callback).
package com.qiyukf.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
