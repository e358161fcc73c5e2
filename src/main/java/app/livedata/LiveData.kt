package app.livedata

import androidx.lifecycle.MutableLiveData
import app.util.isOnMainThread

/**
 * Description: 当前线程是 MainThread when setValue, Otherwise when postValue.
 */
fun <T> MutableLiveData<T>.postOrSetValue(value: T?) {
    // postValue is asynchronous; several quick posts may deliver only the last.
    if (isOnMainThread()) setValue(value) else postValue(value)
}

@JvmName("postOrSetValueOf")
fun <T> postOrSetValue(liveData: MutableLiveData<T>, value: T?) = liveData.postOrSetValue(value)

/**
 * Sets the value from any thread.
 */
fun <T> MutableLiveData<T>.safeSetValue(value: T?) = postOrSetValue(value)
