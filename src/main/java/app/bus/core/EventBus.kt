package app.bus.core

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

/**
 * The app's keyed event bus, over LiveEventBus: one channel per key; observers are bound to a
 * lifecycle. `get`, `with` and `channel` are the same lookup under the names the callers use.
 */
object EventBus {

    /** The channel of [key], untyped. */
    @JvmStatic
    fun get(key: String): Observable<Any> = LiveEventBus.get(key, Any::class.java)

    /** The channel of [key], typed by the call (`get<T>(key)`) or by [type]. */
    @JvmStatic
    fun <T> get(key: String, type: Class<T>? = null): Observable<T> = LiveEventBus.get<T>(key)

    @JvmStatic
    fun with(key: String): Observable<Any> = get(key)

    @JvmStatic
    fun <T> with(key: String, type: Class<T>? = null): Observable<T> = get(key, type)

    @JvmStatic
    fun channel(key: String): Observable<Any> = get(key)

    @JvmStatic
    fun <T> channel(key: String, type: Class<T>? = null): Observable<T> = get(key, type)

    @JvmStatic
    fun <T> getChannel(key: String, type: Class<T>): Observable<T> = get(key, type)
}

/** The same bus under the name some callers use. */
typealias MessageBus = EventBus
