package app.log

import timber.log.Timber

/**
 * Tagged logging for the utility classes: each call names its tag.
 */
object AppLog {

    @JvmStatic
    fun debug(tag: String, msg: String?) {
        Timber.tag(tag).d(msg)
    }

    @JvmStatic
    fun warn(tag: String, msg: String?) {
        Timber.tag(tag).w(msg)
    }

    @JvmStatic
    fun warn(tag: String, t: Throwable?) {
        Timber.tag(tag).w(t)
    }
}
