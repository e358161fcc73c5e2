package app.util2

import androidx.annotation.StringRes

/** Shows the string resource in the black toast. */
fun showBlackToastRes(@StringRes resId: Int) {
    ToastUtils.showBlackToastRes(resId)
}

/** Shows this text in the black toast. */
fun String?.showBlackToast() {
    ToastUtils.showBlackToast(this)
}

/** Shows this text as the app's toast. */
fun String?.showToast() {
    ToastUtils.showToast(this)
}
