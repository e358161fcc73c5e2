package app.core.common.base

/**
 * One UI event posted by a BaseViewModel and handled by the screen observing it.
 * [type]: 0..3 page states, 10 toast, 11 show / 12 dismiss the loading dialog, 13 warn dialog, 99 finish, 100 alert.
 */
class LoadEvent(val type: Int) {
    var message: String? = null
    var cancelable: Boolean? = null
    var isTrans: Boolean? = null
    var needFinish: Boolean? = null
    var showCancelButton: Boolean? = null
}
