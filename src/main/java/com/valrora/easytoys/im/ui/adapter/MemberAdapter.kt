/*
 * Shows group members in a sectioned list whose row binding depends on a mode fixed at
 * construction: browsing, choosing a member to mention, or picking members to delete.
 * buildMemberList turns a flat user list into rows, giving owners and admins plain rows and adding
 * a letter header whenever a normal member's section letter changes; trimLeadingNonHeaders can
 * then drop the rows before the first header. In delete mode each checkbox reads a selection map
 * keyed by user id, which addSelectedUser and removeSelectedUser update while reporting the new
 * count to selectListener.
 */
package com.valrora.easytoys.im.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.chat.ChatClient
import app.image.ImageLoaderProxy
import app.image.ImageOptions
import app.core.im.chat.data.listener.OfficialMemberCountListener
import app.util2.DimenUtils
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.bean.GroupUserInfo
import com.valrora.easytoys.im.ui.bean.MemberBean
import com.valrora.easytoys.widget.FollowStatusView

/**
 * 成员列表适配器
 */
class MemberAdapter(val lifecycleOwner: LifecycleOwner, private val status: Int = STATUS_CHOOSE_AT_MEMBER) :
  BaseSectionQuickAdapter<MemberBean, BaseViewHolder>(R.layout.item_group_common_member_header, null),
  com.chad.library.adapter.base.module.LoadMoreModule {

  var selectListener: OfficialMemberCountListener? = null

  /**
   * Keyed by userId, so selecting the same user twice keeps one entry; the selection lives in the
   * adapter rather than in the rows, so it is not lost when views are recycled.
   */
  private val _selectUser = mutableMapOf<Long, GroupUserInfo>()

  val selectUser: Map<Long, GroupUserInfo>
    get() = _selectUser

  init {
    setNormalLayout(R.layout.item_group_common_member)
  }

  /**
   * Any status other than the three constants binds nothing and leaves the row as inflated.
   */
  override fun convert(holder: BaseViewHolder, item: MemberBean) {
    when (status) {
      STATUS_BROWSER -> bindBrowserItem(holder, item)
      STATUS_CHOOSE_AT_MEMBER -> bindNormalItem(holder, item)
      STATUS_DELETE -> bindCheckableItem(holder, item)
    }
  }

  override fun convertHeader(helper: BaseViewHolder, item: MemberBean) {
    // buildMemberList always gives header rows a letter, so the non-null assertion holds for its
    // output.
    helper.setText(R.id.item_group_common_member_header_txt, item.letter!!)
  }

  private fun bindNormalItem(holder: BaseViewHolder, item: MemberBean) {
    holder.setText(R.id.member_nickname, item.user!!.nickName)
    loadAvatar(holder, item.user.avatar)
    bindFollowStatus(holder, item)
    bindRole(holder, item)
    bindTag(holder, item)
  }

  private fun bindBrowserItem(holder: BaseViewHolder, item: MemberBean) {
    holder.setGone(R.id.member_check, true)
      .setText(R.id.member_nickname, item.user!!.nickName)
      .setGone(R.id.member_relation, true)

    loadAvatar(holder, item.user.avatar)
    bindRole(holder, item)
    bindTag(holder, item)
  }

  private fun bindCheckableItem(holder: BaseViewHolder, item: MemberBean) {
    val checkbox = holder.getView<CheckBox>(R.id.member_check)
    checkbox.visibility = View.VISIBLE
    // The checked state is read from the map on every bind, so a recycled holder never keeps the
    // previous row's tick.
    checkbox.isChecked = _selectUser.containsKey(item.user!!.userId)

    // bindNormalItem also binds follow status, so delete mode shows the follow view beside the
    // checkbox.
    bindNormalItem(holder, item)
  }

  private fun loadAvatar(holder: BaseViewHolder, avatar: String) {
    val ivAvatar = holder.getView<ShapeableImageView>(R.id.member_avatar)
    ImageLoaderProxy.instance().loadUrl(ivAvatar.context, ivAvatar, avatar, ImageOptions.Builder()
      .placeholder(R.drawable.ic_avatar_unknown)
      .build())
  }

  private fun bindFollowStatus(holder: BaseViewHolder, item: MemberBean) {
    val flRelation = holder.getView<FollowStatusView>(R.id.member_relation)
    // For special uids the relation view is hidden and no follow state is set.
    if (ChatClient.isSpecialUid(item.user!!.huanXinUid)) {
      flRelation.visibility = View.GONE
      return
    }

    flRelation.setFollowStatus(item.user.userId, item.user.isFollow, item.user.isFollowed)
  }

  private fun bindTag(holder: BaseViewHolder, item: MemberBean) {
    val ivTag = holder.getView<ImageView>(R.id.member_tag)
    val tags = item.user!!.tagPics
    // Only the first tag picture is shown, with a 1dp corner radius; an empty list hides the
    // image.
    if (tags.isEmpty()) {
      ivTag.visibility = View.GONE
    } else {
      ivTag.visibility = View.VISIBLE
      ImageLoaderProxy.instance()
        .loadUrl(
          ivTag.context, ivTag, tags[0],
          ImageOptions.Builder()
            .cornerRadius(DimenUtils.getDimen(R.dimen.dimen_dp_1))
            .build()
        )
    }
  }

  private fun bindRole(holder: BaseViewHolder, item: MemberBean) {
    val member = item.user!!
    val tvRole = holder.getView<TextView>(R.id.member_role)
    if (member.isNormalMember) {
      tvRole.visibility = View.GONE
    } else {
      // The owner label is enabled and the admin label disabled, and the text differs as well; a
      // member who is not normal but is neither owner nor manager gets a visible empty label.
      val roleStr = if (member.isOwner) {
        tvRole.isEnabled = true
        DimenUtils.getFormattedString(R.string.group_owner)
      } else if (member.isManager) {
        tvRole.isEnabled = false
        DimenUtils.getFormattedString(R.string.group_admin)
      } else {
        ""
      }

      tvRole.text = roleStr
      tvRole.visibility = View.VISIBLE
    }
  }

  /**
   * The listener fires only when the map actually changes, so repeated adds or removes do not
   * report the same count again.
   */
  fun addSelectedUser(user: GroupUserInfo) {
    if (!_selectUser.containsKey(user.userId)) {
      _selectUser[user.userId] = user
      selectListener?.onCountChanged(_selectUser.size)
    }
  }

  fun removeSelectedUser(user: GroupUserInfo) {
    if (_selectUser.containsKey(user.userId)) {
      _selectUser.remove(user.userId)
      selectListener?.onCountChanged(_selectUser.size)
    }
  }

  companion object {
    /**
     * 浏览成员的状态
     */
    const val STATUS_BROWSER = 100

    /**
     * @ 成员的状态
     */
    const val STATUS_CHOOSE_AT_MEMBER = 101

    /**
     * 删除成员的状态
     */
    const val STATUS_DELETE = 102

    @JvmStatic
    fun trimLeadingNonHeaders(data: List<MemberBean>): List<MemberBean> {
      // Works on a copy, so the caller's list is untouched; for example, [admin, admin, header A,
      // amy] returns [header A, amy], and a list with no header returns empty.
      val normalized = mutableListOf<MemberBean>().apply { addAll(data) }
      val iterator = normalized.iterator()
      // Drop items until the first section header
      while (iterator.hasNext()) {
        val next = iterator.next()
        if (!next.isHeader) {
          iterator.remove()
        } else {
          break
        }
      }
      return normalized
    }

    @JvmStatic
    fun buildMemberList(data: List<GroupUserInfo>, previewLetter: String = "", delete: Boolean = false)
      : List<MemberBean> {
      // In delete mode only normal members are kept, so owners and admins never appear as
      // selectable rows.
      val memberList = if (delete) {
        data.filter { it.isNormalMember }
      } else {
        data
      }
      // Seeded from previewLetter, so a first member whose section equals it gets no header; with
      // the default empty string, the first normal member always opens a header. For example, with
      // "b" and the names bob and carl, the rows are bob, header C, carl.
      var secLetter = previewLetter.uppercase()
      return mutableListOf<MemberBean>().apply {
        memberList.forEach {
          // Owners and admins are listed without section headers
          if (!it.isNormalMember) {
            this.add(MemberBean(it, null, false))
            return@forEach
          }
          val sectionLetter = sectionLetter(it.pinyinName)
          // A header is added only when the letter differs from the previous normal member's
          // letter, so unsorted input repeats headers.
          if (!secLetter.equals(sectionLetter, ignoreCase = true)) {
            secLetter = sectionLetter
            this.add(MemberBean(null, secLetter, true))
          }
          this.add(MemberBean(it, null, false))
        }
      }
    }

    @JvmStatic
    private fun sectionLetter(name: String): String {
      // An empty name, or one starting with a digit or a symbol, falls into "#"; isLetter accepts
      // any Unicode letter, so a non-Latin first character forms its own section.
      return if (name.isNotEmpty() && name[0].isLetter()) {
        name[0].toString().uppercase()
      } else "#"
    }
  }

}
