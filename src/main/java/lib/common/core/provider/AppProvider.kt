package lib.common.core.provider

import android.content.Intent
import com.valrora.easytoys.main.MainActivity
import com.xiaomi.common.mvvm.BaseApplication

/** Opens the app's screens from places that hold no activity. */
object AppProvider {

    @JvmStatic
    fun toMainPage() {
        val context = BaseApplication.getContext()
        context.startActivity(Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
