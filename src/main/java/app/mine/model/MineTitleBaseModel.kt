/*
 * Binds the mine page title bar: a message entry with an unread badge, settings, and a
 * formal-entry icon shown only while examStatus is false. Both the message container and its icon
 * open the same message notification page through openMessageCentre.
 */
package app.mine.model

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import app.mmkv.ActivityManager2
import app.router.AppRouter
import com.xiaomi.common.widget.QuestionDialogFragment
import app.util2.setSingleClickListener
import com.valrora.easytoys.mine.activity.SettingsActivity
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.ModelMineTitleBinding

/**
 * 我的页面标题栏：消息入口（带未读数）、设置；未转正（examStatus 为 false）时显示转正入口
 */
abstract class MineTitleBaseModel : ViewBindingEpoxyModelWithHolder<ModelMineTitleBinding>() {

    var examStatus: Boolean = false

    var unreadCount: Int = 0

    override fun ModelMineTitleBinding.bind() {
        toFormalIcon.isVisible = !examStatus
        unreadCountText.isVisible = unreadCount > 0
        // The badge hides at 0 or below and caps at "99+", so 5 shows "5" and 230 shows "99+".
        unreadCountText.text = if (unreadCount > 99) "99+" else unreadCount.toString()
        settingsIcon.setSingleClickListener {
            it.context.startActivity(Intent(it.context, SettingsActivity::class.java))
        }
        messageEnterContainer.setSingleClickListener { openMessageCentre() }
        messageEnterIcon.setSingleClickListener { openMessageCentre() }
        toFormalIcon.setSingleClickListener {
            (ActivityManager2.getInstance().getCurrentActivityRef().get() as? AppCompatActivity)?.let {
                QuestionDialogFragment.newInstance().show(it.supportFragmentManager)
            }
        }
    }

    private fun openMessageCentre() {
        AppRouter.openPage(AppRouter.buildMessageNotificationUri(0))
    }
}
