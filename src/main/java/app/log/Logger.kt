package app.log

import timber.log.Timber

/**
 * The app's logger: a thin front over Timber, callable from Kotlin and Java alike.
 */
object Logger {

    /** Sets a tag for the next message only, e.g. `Logger.tag("HYY").log(...)`. */
    @JvmStatic
    fun tag(tag: String): Logger {
        Timber.tag(tag)
        return this
    }

    @JvmStatic
    fun log(msg: String?) {
        Timber.d(msg)
    }

    @JvmStatic
    fun d(msg: String?) {
        Timber.d(msg)
    }

    @JvmStatic
    fun debug(msg: String?, vararg args: Any?) {
        Timber.d(msg, *args)
    }

    @JvmStatic
    fun i(msg: String?) {
        Timber.i(msg)
    }

    @JvmStatic
    fun info(msg: String?) {
        Timber.i(msg)
    }

    @JvmStatic
    fun e(msg: String?, vararg args: Any?) {
        Timber.e(msg, *args)
    }

    @JvmStatic
    fun e(t: Throwable?) {
        Timber.e(t)
    }

    @JvmStatic
    fun error(msg: String?) {
        Timber.e(msg)
    }

    @JvmStatic
    fun error(t: Throwable?) {
        Timber.e(t)
    }

    @JvmStatic
    fun logError(t: Throwable?) {
        Timber.e(t)
    }
}

/** Logs this string at info level, formatted with [args]. */
fun String.logI(vararg args: Any?) {
    Timber.i(this, *args)
}
