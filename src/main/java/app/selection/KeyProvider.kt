/*
 * Maps adapter positions to item keys and back; getKey may return null.
 */
package app.selection

interface KeyProvider<T> {
    fun getKey(position: Int):T?

    fun getPosition(key: T):Int
}
