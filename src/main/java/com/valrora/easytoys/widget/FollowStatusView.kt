/*
 * Holds a user id and a relation code, draws the button from them and turns a tap into a follow or
 * unfollow request. Every bind path ends in setFollowStatus(userId, relation). That call also
 * hides the view on the signed-in user's rows and shows it again when the row is reused for
 * someone else. A successful request updates the view only if it still shows the same user, and it
 * always posts the event.
 */
package com.valrora.easytoys.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.bus.core.EventBus
import app.category.edit.UserSession
import app.common.bus.event.follow.FollowStatusEvent
import app.mine.api.RelationRepository
import app.util2.ToastUtils
import com.valrora.easytoys.R
import kotlinx.coroutines.launch

/**
 * The follow button of a user: shows the relation with them (0 none, 1 following, 2 mutual,
 * 3 they follow me) and a tap follows or unfollows them. The new relation is posted as a
 * [FollowStatusEvent] under "key_follow_status_changed". The signed-in user's own rows show no button.
 */
open class FollowStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var userId: Long = 0
    private var relation: Int = 0
    private var requesting = false
    /** Hidden by [setFollowStatus] for the signed-in user, not by a caller: shown again for another user. */
    private var hiddenAsMine = false

    init {
        gravity = Gravity.CENTER
        showRelation()
        setOnClickListener { toggle() }
    }

    fun setFollowStatus(userId: Long, relation: Int) {
        this.userId = userId
        this.relation = relation
        showRelation()
        if (UserSession.instance.isCurrentUser(userId)) {
            visibility = GONE
            // Set after the line above, because setVisibility clears the flag.
            hiddenAsMine = true
        } else if (hiddenAsMine) {
            visibility = VISIBLE
        }
    }

    /**
     * Any visibility change, whether from a caller or from setFollowStatus, clears the flag, so a
     * caller's choice is not undone later.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        hiddenAsMine = false
    }

    fun setFollowStatus(userId: Long, isFollow: Boolean, isFollowed: Boolean) {
        setFollowStatus(
            userId,
            when {
                isFollow && isFollowed -> 2
                isFollow -> 1
                isFollowed -> 3
                else -> 0
            }
        )
    }

    fun bindFollowStatus(userId: Long, relation: Int) = setFollowStatus(userId, relation)

    private fun showRelation() {
        // Only codes 1 and 2 count as following; 3, 0 and any other code show the follow text.
        isSelected = relation == 1 || relation == 2
        text = context.getString(
            when (relation) {
                1 -> R.string.follow_status_following
                2 -> R.string.follow_status_mutual
                3 -> R.string.follow_status_follow_back
                else -> R.string.follow_status_follow
            }
        )
    }

    private fun toggle() {
        val owner = findViewTreeLifecycleOwner() ?: return
        // A detached view has no owner and ignores the tap; so does a view with a request still
        // out or with no positive user id bound.
        if (requesting || userId <= 0) return
        requesting = true
        val target = userId
        // Captured before the request, so relation 3 sends a follow and relation 1 or 2 sends an
        // unfollow.
        val following = relation == 1 || relation == 2
        owner.lifecycleScope.launch {
            try {
                val repository = RelationRepository()
                val result = if (following) repository.unfollowUser(target) else repository.followUser(target)
                if (result.isSuccess) {
                    // A response without a relation gives -1: the view keeps its state, but the
                    // event still carries -1.
                    val newRelation = result.data?.relation ?: -1
                    // The row may have been bound to another user while the request ran; its
                    // display is then left alone.
                    if (target == userId && newRelation >= 0) {
                        relation = newRelation
                        showRelation()
                    }
                    EventBus.with<FollowStatusEvent>("key_follow_status_changed")
                        .post(FollowStatusEvent(target, newRelation))
                } else {
                    ToastUtils.showBlackToast(result.message)
                }
            } catch (e: Exception) {
                ToastUtils.showBlackToast(context.getString(R.string.network_error))
            } finally {
                requesting = false
            }
        }
    }
}
