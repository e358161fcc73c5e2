package lib.common.core.view

import android.view.View
import app.util2.ViewClickUtil

/** Click helpers under the name some screens use; clicks are de-duplicated like [ViewClickUtil]. */
object ViewClickUtils {

    @JvmStatic
    fun setOnClick(view: View?, action: (view: View) -> Unit) = ViewClickUtil.setSingleClickListener(view, action)
}
