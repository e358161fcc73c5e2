/*
 * Supplies one key-value pair added to every tracked event, or null.
 */
package app.eventtrack

import androidx.core.util.Pair

interface ParamProvider {

    fun getParam(): Pair<String, String>?
}
