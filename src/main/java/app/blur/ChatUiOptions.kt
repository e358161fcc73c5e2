/*
 * Builds and holds the configuration for the Qiyu (七鱼) customer-service SDK. It sets up status-bar
 * notifications, an expanded input action panel with one album entry, a white centred title bar,
 * hidden audio input, and a message-link handler that routes through AppRouter. ysfOptions is
 * created once, when the object is first used, from the avatar UserSession reports at that moment;
 * setRightAvatar later updates that same shared instance in place. Each call to createOptions
 * builds a fresh instance and does not replace ysfOptions.
 */
package app.blur

import android.content.Context
import android.graphics.Color
import cn.jzvd.R
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig
import com.qiyukf.unicorn.api.OnMessageItemClickListener
import com.qiyukf.unicorn.api.UICustomization
import com.qiyukf.unicorn.api.YSFOptions
import com.qiyukf.unicorn.api.customization.input.ActionListProvider
import com.qiyukf.unicorn.api.customization.input.ActionPanelOptions
import com.qiyukf.unicorn.api.customization.input.InputPanelOptions
import app.router.AppRouter
import app.category.edit.UserSession
import app.util2.PanelAction
import java.util.ArrayList

object ChatUiOptions {
    /** 七鱼 SDK 配置 */
    var ysfOptions: YSFOptions = createOptions()
        private set

    /** 额外的功能项 */
    private fun createActionList(): List<PanelAction> {
        val list = ArrayList<PanelAction>()
        list.add(PanelAction(R.drawable.ic_other_camera, R.string.album))
        return list
    }

    // 链接中包含 h5 跳转地址时去掉 http(s):// 前缀再路由
    private fun handleMessageClick(context: Context, link: String) {
        if (link.startsWith("http://") && link.contains("chaowan://h5?path=")) {
            AppRouter.openUrl(link.substring("http://".length))
        } else if (link.startsWith("https://") && link.contains("chaowan://h5?path=")) {
            AppRouter.openUrl(link.substring("https://".length))
        } else {
            AppRouter.openUrl(link)
        }
    }

    /**
     * 配置 Options
     * 可配置 导航栏 状态栏,输入框，消息列表相关等一系列属性
     */
    fun createOptions(): YSFOptions {
        val options = YSFOptions()
        //开启自定义状态栏通知栏配置
        options.statusBarNotificationConfig = StatusBarNotificationConfig()
        //开启输入框按钮配置
        options.inputPanelOptions = InputPanelOptions()
        //是否展开 input 面板的 Action Bar
        options.inputPanelOptions.showActionPanel = true
        // 开启消息列表 UI 配置
        options.uiCustomization = UICustomization()
        // The avatar is read only here, so later changes reach the shared options only through
        // setRightAvatar.
        options.uiCustomization.rightAvatar = UserSession.instance.getDisplayAvatar()
        //标题栏配置
        options.uiCustomization.apply {
            titleCenter = true
            titleBackgroundColor = Color.WHITE
            topTipBarBackgroundColor = Color.WHITE
            topTipBarTextColor = Color.BLACK
        }
        // 底部面板自定义入口
        options.inputPanelOptions.actionPanelOptions = ActionPanelOptions()
        // The provider builds a new list on each call.
        options.inputPanelOptions.actionPanelOptions.actionListProvider = ActionListProvider {
            return@ActionListProvider createActionList()
        }
        options.onMessageItemClickListener = OnMessageItemClickListener { context, link ->
            handleMessageClick(context, link)
        }
        options.uiCustomization.hideAudio = true
        return options
    }

    /**
     * Only the shared ysfOptions changes; instances returned by other createOptions calls keep
     * their old avatar.
     */
    fun setRightAvatar(avatar: String) {
        // 如果没变化
        if (avatar == ysfOptions.uiCustomization.rightAvatar) return

        // 设置头像地址
        ysfOptions.uiCustomization.rightAvatar = avatar
    }
}
