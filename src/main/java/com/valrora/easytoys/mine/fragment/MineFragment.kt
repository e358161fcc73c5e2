/*
 * Builds the "mine" tab from one MineUserInfo snapshot that every source updates in turn. The
 * app-wide user, follow and fan counts, invite code, recommended products, unread messages and
 * order counts each copy the current snapshot with their own fields changed. They hand the copy to
 * update, which stores it and passes it to the controller. Refreshes go through UserInfoViewModel,
 * started by the pull, loadData, a login event and the tab being shown again. The refresh result
 * ends the pull spinner and recounts unread messages.
 */
package com.valrora.easytoys.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.category.edit.UserSession
import app.chat.ChatUtils
import app.event.Event
import app.router.AppRouter
import app.toys.core.bus.event.OrderCountChangedEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrora.easytoys.appViewModel.AppViewModel
import com.valrora.easytoys.databinding.FragmentNewMineBinding
import com.valrora.easytoys.im.ui.bean.UnreadCountEvent
import com.valrora.easytoys.mine.bean.MineUserInfo
import com.valrora.easytoys.mine.dialog.BindInviteCodeDialogFragment
import com.valrora.easytoys.mine.dialog.MyInviteCodeDialogFragment
import com.valrora.easytoys.mine.epoxy_models.MineController
import com.valrora.easytoys.mine.viewmodel.UserInfoViewModel
import com.valrora.easytoys.pay.data.OrderStatus
import com.valrora.easytoys.pay.data.OrderTypeCount
import com.xiaomi.common.mvvm.BaseActivity
import com.xiaomi.common.mvvm.BaseBindingFragment
import com.xiaomi.common.mvvm.BaseViewModel

/**
 * 我的 tab：标题栏、用户信息、关注粉丝数、订单、邀请码、推荐商品；下拉或回到本页时刷新
 */
class MineFragment : BaseBindingFragment<FragmentNewMineBinding>() {

    companion object {
        private const val SPAN_COUNT = 2

        @JvmStatic
        fun newInstance() = MineFragment()
    }

    private val userInfoViewModel: UserInfoViewModel by lazy {
        getViewModel(UserInfoViewModel::class.java)
    }

    /**
     * Lazy, so requireActivity is only called once the fragment is attached; the host must be a
     * BaseActivity or the cast throws.
     */
    private val appViewModel: AppViewModel by lazy {
        (requireActivity() as BaseActivity).getApplicationViewModel(AppViewModel::class.java)
    }

    private val controller = MineController()

    /**
     * Starts from the session's current user so the first setData in initView already shows a user
     * before any observer fires; each later update replaces it.
     */
    private var mineUserInfo = MineUserInfo(userInfo = UserSession.getInstance().getCurrentUser())

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNewMineBinding {
        return FragmentNewMineBinding.inflate(inflater, container, false)
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(userInfoViewModel)

    override fun isLazyLoad(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        controller.setLifecycleOwner(viewLifecycleOwner)
        // The controller and the GridLayoutManager below share SPAN_COUNT, so span sizes from the
        // controller are measured against the same two columns.
        controller.spanCount = SPAN_COUNT
        controller.setOnEscortClickListener { AppRouter.startEscortHome() }
        // Both invite-code dialogs go on the child fragment manager, so they belong to this
        // fragment.
        controller.setOnMyCodeClickCallback { MyInviteCodeDialogFragment.newInstance().showDialog(childFragmentManager) }
        controller.setOnBindCodeClickCallback { BindInviteCodeDialogFragment.newInstance().showDialog(childFragmentManager) }
        mBinding.rvMine.layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT).apply {
            spanSizeLookup = controller.spanSizeLookup
        }
        mBinding.rvMine.setController(controller)
        controller.setData(mineUserInfo)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        mBinding.srlPage.setOnRefreshListener {
            userInfoViewModel.refreshUserInfo()
        }
    }

    override fun initObserver(savedInstanceState: Bundle?) {
        // logged out (null): the guest sees none of the last user's counts
        appViewModel.userInfo.observe(viewLifecycleOwner) {
            update(if (it == null) MineUserInfo() else mineUserInfo.copy(userInfo = it))
        }
        userInfoViewModel.relationNumLiveData.observe(viewLifecycleOwner) {
            update(mineUserInfo.copy(relationNum = it))
        }
        userInfoViewModel.inviteCodeLiveData.observe(viewLifecycleOwner) {
            update(mineUserInfo.copy(inviteCodeInfo = it))
        }
        userInfoViewModel.recommendProductsLiveData.observe(viewLifecycleOwner) {
            update(mineUserInfo.copy(recommendProductInfo = it))
        }
        // it is the refresh's success flag, handed to finishRefresh; unread counts come from the
        // chat conversations, not from this result, so they are read again here.
        userInfoViewModel.refreshResultLiveData.observe(viewLifecycleOwner) {
            mBinding.srlPage.finishRefresh(it)
            update(mineUserInfo.copy(unreadCount = messageUnreadCount()))
        }
        UnreadCountEvent.observe(viewLifecycleOwner) {
            update(mineUserInfo.copy(unreadCount = messageUnreadCount()))
        }
        // 登录后（101）刷新
        LiveEventBus.get("key_base_event", Event::class.java).observe(viewLifecycleOwner) {
            if (it.code == 101) userInfoViewModel.refreshUserInfo()
        }
        // Every order count is replaced on each event. Entries that are not OrderTypeCount are
        // dropped, a repeated orderType keeps its last count, and a type missing from the list
        // becomes 0. To-pay is keyed by the literal NO_PAY, the others by their OrderStatus status
        // as text. For example, a list holding only NO_PAY at 3 sets the to-pay count to 3 and the
        // other four to 0.
        LiveEventBus.get<OrderCountChangedEvent>("order_list_count_changed").observe(viewLifecycleOwner) { event ->
            val counts = event.countList.filterIsInstance<OrderTypeCount>().associate { it.orderType to it.count }
            fun count(type: String) = counts[type] ?: 0
            update(mineUserInfo.copy(
                orderWillPayNum = count("NO_PAY"),
                orderWillGoodsNum = count(OrderStatus.SHIP.status.toString()),
                orderWillReceiveNum = count(OrderStatus.SHIPPED.status.toString()),
                orderWillCommentNum = count(OrderStatus.COMMENT.status.toString()),
                orderWillDoneNum = count(OrderStatus.FINISH.status.toString())
            ))
        }
    }

    override fun loadData() {
        // Passes true so the loading indicator shows, unlike the pull, login and re-show
        // refreshes.
        userInfoViewModel.refreshUserInfo(true)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // view is null before the view exists or after it is gone, and the observers that take the
        // result live on viewLifecycleOwner, so the refresh is skipped then.
        if (!hidden && view != null) {
            userInfoViewModel.refreshUserInfo()
        }
    }

    /** The unread messages of the message centre: official news and interactions. */
    private fun messageUnreadCount(): Int {
        // A conversation that does not exist counts as 0.
        return listOf(ChatUtils.officialConversationId(), ChatUtils.interactiveConversationId())
            .sumOf { ChatUtils.getConversation(it)?.unreadMsgCount ?: 0 }
    }

    /**
     * Storing the snapshot matters: every observer copies mineUserInfo, so a change not kept here
     * would be lost at the next update.
     */
    private fun update(info: MineUserInfo) {
        mineUserInfo = info
        controller.setData(info)
    }
}
