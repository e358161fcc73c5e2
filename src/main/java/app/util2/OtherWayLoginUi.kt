/*
 * Builds the screen configurations that the quick-login SDK's UnifyUiConfig uses for its one-tap
 * phone-number page. buildLoginConfig gives a plain layout whose button reads 本机号码一键绑定.
 * buildOtherWayConfig gives a near-identical layout whose button reads 本机号码一键登录, plus protocol
 * links and a fade animation. It also attaches an inflated custom view near the bottom, whose
 * phone entries leave the page through LoginTracker. The object keeps no state: every call starts
 * a new Builder, so each returned config stands alone and can be rebuilt at any time.
 */
package app.util2

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.netease.nis.quicklogin.helper.UnifyUiConfig
import com.xiaomi.common.R
import com.xiaomi.common.databinding.LayoutLoginOtherWayBinding
import app.AppState
/**
 * Holds no fields, so the two builders can be called in any order and any number of times.
 */
object OtherWayLoginUi {

    /**
     * Sets no protocol links and no custom view, so this page offers only the SDK's own login
     * button and the privacy checkbox. The checkbox starts unchecked through
     * setPrivacyState(false), 12 by 12, using the ic_interest_select and ic_unselected images.
     */
    fun buildLoginConfig(context: Context): UnifyUiConfig {
        // Calls chain on one Builder, so where a setter appears twice, such as the checkbox size
        // or the protocol back icon, both calls pass the same values here. Colours come from
        // DimenUtils.getColor, and images are given as resource-name strings rather than ids.
        return UnifyUiConfig.Builder()
            // 状态栏
            .setStatusBarColor(Color.WHITE)
            .setStatusBarDarkColor(true)
            // 导航栏
            .setNavigationIcon("ic_back_arrow")
            .setNavigationTitleColor(Color.WHITE)
            .setNavigationBackIconHeight(20)
            .setNavigationBackIconWidth(20)
            .setNavigationBackgroundColor(Color.WHITE)
            .setNavigationHeight(64)
            // logo
            .setLogoIconName("ic_login_logo")
            .setLogoWidth(80)
            .setLogoHeight(80)
            .setLogoTopYOffset(85)
            .setHideLogo(false)
            // 号码
            .setMaskNumberColor(DimenUtils.getColor(R.color.color_000908))
            .setMaskNumberSize(24)
            .setMaskNumberTopYOffset(200)
            // 隐私协议
            .setPrivacyTextStart("已阅读并同意")
            .setProtocolText("《用户协议》")
            .setProtocol2Text("《隐私政策》")
            .setPrivacyTextEnd("")
            .setPrivacyMarginLeft(77)
            .setPrivacyMarginRight(77)
            .setPrivacyTextGravityCenter(true)
            .setPrivacySize(10)
            .setPrivacyTextColor(DimenUtils.getColor(R.color.color_a1a7a8))
            .setPrivacyProtocolColor(DimenUtils.getColor(R.color.color_222222))
            .setCheckedImageName("ic_interest_select")
            .setUnCheckedImageName("ic_unselected")
            .setPrivacyCheckBoxHeight(12)
            .setPrivacyCheckBoxWidth(12)
            .setHidePrivacyCheckBox(false)
            .setPrivacyState(false)
            // y轴位置
            .setPrivacyTopYOffset(259)
            .setCheckBoxGravity(Gravity.TOP)
            .setPrivacyCheckBoxHeight(12)
            .setPrivacyCheckBoxWidth(12)
            // 协议标题
            .setProtocolPageNavBackIcon("ic_back_arrow")
            .setProtocolPageNavHeight(64)
            .setProtocolPageNavTitle("服务条款", "服务条款", "服务条款", "用户协议", "隐私政策")
            .setProtocolPageNavTitleSize(20)
            .setProtocolPageNavBackIcon("ic_back_arrow")
            .setProtocolPageNavBackIconWidth(20)
            .setProtocolPageNavBackIconHeight(20)
            // 登录按钮
            .setLoginBtnText("本机号码一键绑定")
            .setLoginBtnTextSize(16)
            .setLoginBtnTextColor(DimenUtils.getColor(R.color.color_white))
            .setLoginBtnWidth(280)
            .setLoginBtnHeight(44)
            .setLoginBtnTopYOffset(300)
            .setLoginBtnBackgroundRes("shape_corner_0_solid_222222")

            // 服务提供商
            .setSloganBottomYOffset(33)
            .setSloganSize(10)
            .setSloganColor(DimenUtils.getColor(R.color.color_a1a7a8))
            .build(context)
    }

    /**
     * onCloseLoading is optional. When it is null, tapping a phone entry only calls
     * LoginTracker.handleOtherWayLogin.
     */
    fun buildOtherWayConfig(context: Context, onCloseLoading: (() -> Unit)? = null): UnifyUiConfig {
        // Inflates with no parent and attachToRoot false, so the layout params are set by hand
        // below. The cast depends on layout_login_other_way generating LayoutLoginOtherWayBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.layout_login_other_way,
            null,
            false
        ) as LayoutLoginOtherWayBinding
        // Runs the caller's close callback first and then hands control to LoginTracker, so any
        // loading UI is dismissed before the other login path starts.
        binding.btnPhone.setSingleClickListener {
            onCloseLoading?.invoke()
            LoginTracker.handleOtherWayLogin()
        }
        // Gives the text entry the same two-step handler as btnPhone, so a tap on either one
        // behaves the same.
        binding.tvPhone.setSingleClickListener {
            onCloseLoading?.invoke()
            LoginTracker.handleOtherWayLogin()
        }
        // 动态高度
        val layoutParam = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, // 宽度
            RelativeLayout.LayoutParams.WRAP_CONTENT // 高度
        ).apply {
            // Together with the MATCH_PARENT width, these rules centre the view and pin it to the
            // parent's bottom edge. They take effect only when the SDK places the view inside a
            // RelativeLayout.
            addRule(RelativeLayout.CENTER_HORIZONTAL) // 水平居中
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM) // 底部对齐
            // getDimensionPixelSize turns the dimen_dp_85 resource into whole pixels for the
            // current screen density, rounding as it goes.
            bottomMargin = context.resources.getDimensionPixelSize(R.dimen.dimen_dp_85)
        }
        // Set before addCustomView so the view already carries its placement when the SDK adds it
        // to the page body.
        binding.root.layoutParams = layoutParam
        // Matches buildLoginConfig except for a few settings. The checked image is ic_selected and
        // the checkbox is 18 by 18. Both protocol links end with AppState.getDynamicTimeSuffix(),
        // and the button text differs. It adds a fade animation, and binding.root goes into the
        // body under the id other_login with no click callback of its own, since its clicks are
        // wired above.
        return UnifyUiConfig.Builder()
            // 状态栏
            .setStatusBarColor(Color.WHITE)
            .setStatusBarDarkColor(true)
            // 导航栏
            .setNavigationIcon("ic_back_arrow")
            .setNavigationTitleColor(Color.WHITE)
            .setNavigationBackIconHeight(20)
            .setNavigationBackIconWidth(20)
            .setNavigationBackgroundColor(Color.WHITE)
            .setNavigationHeight(64)
            // logo
            .setLogoIconName("ic_login_logo")
            .setLogoWidth(80)
            .setLogoHeight(80)
            .setLogoTopYOffset(85)
            .setHideLogo(false)
            // 号码
            .setMaskNumberColor(DimenUtils.getColor(R.color.color_000908))
            .setMaskNumberSize(24)
            .setMaskNumberTopYOffset(200)
            // 隐私协议
            .setPrivacyTextStart("已阅读并同意")
            .setProtocolText("《用户协议》")
            .setProtocol2Text("《隐私政策》")
            .setPrivacyTextEnd("")
            .setPrivacyMarginLeft(77)
            .setPrivacyMarginRight(77)
            .setPrivacyTextGravityCenter(true)
            .setPrivacySize(10)
            .setPrivacyTextColor(DimenUtils.getColor(R.color.color_a1a7a8))
            .setPrivacyProtocolColor(DimenUtils.getColor(R.color.color_222222))
            .setCheckedImageName("ic_selected")
            .setUnCheckedImageName("ic_unselected")
            .setHidePrivacyCheckBox(false)
            .setPrivacyState(false)
            // y轴位置
            .setPrivacyTopYOffset(259)
            .setCheckBoxGravity(Gravity.TOP)
            .setPrivacyCheckBoxHeight(18)
            .setPrivacyCheckBoxWidth(18)
            // 协议标题
            .setProtocolPageNavBackIcon("ic_back_arrow")
            .setProtocolPageNavHeight(64)
            .setProtocolPageNavTitle("服务条款", "服务条款", "服务条款", "用户协议", "隐私政策")
            .setProtocolLink("https://cdn.example/app/user_protocol.html${AppState.getDynamicTimeSuffix()}")
            .setProtocol2Link(
                "https://privacy.example/app/zh_CN/${AppState.getDynamicTimeSuffix()}"
            )
            .setProtocolPageNavTitleSize(20)
            .setProtocolPageNavBackIcon("ic_back_arrow")
            .setProtocolPageNavBackIconWidth(20)
            .setProtocolPageNavBackIconHeight(20)
            // 登录按钮
            .setLoginBtnText("本机号码一键登录")
            .setLoginBtnTextSize(16)
            .setLoginBtnTextColor(DimenUtils.getColor(R.color.color_white))
            .setLoginBtnWidth(280)
            .setLoginBtnHeight(44)
            .setLoginBtnTopYOffset(300)
            .setLoginBtnBackgroundRes("shape_corner_0_solid_222222")
            // 服务提供商
            .setSloganBottomYOffset(33)
            .setSloganSize(10)
            .setSloganColor(DimenUtils.getColor(R.color.color_a1a7a8))
            // 顶部一键登录, 底部其他登录
            .setActivityTranslateAnimation("anim_fade_in", "anim_fade_out")
            .addCustomView(binding.root, "other_login", UnifyUiConfig.POSITION_IN_BODY, null)
            .build(context)
    }

}
