/*
 * Reports whether a collection is null or holds no elements.
 */
package app.util2

/**
 * 集合判空
 */
object ListUtils {

    @JvmStatic
    fun isEmpty(list: Collection<*>?): Boolean {
        return list == null || list.isEmpty()
    }
}
