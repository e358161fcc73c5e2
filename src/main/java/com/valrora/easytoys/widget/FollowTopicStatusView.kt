/*
 * Holds a topic id and a follow flag, draws the button from them, and leaves the change of state
 * to the shared view model and the event. A tap asks the view model of the view tree's store owner
 * to change the follow state. The view changes its own state only through bind or through the
 * event it observes from onAttachedToWindow.
 */
package com.valrora.easytoys.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.bus.core.EventBus
import app.main.core.event.topic.FollowTopicStatusEvent
import com.valrora.easytoys.R
import com.valrora.easytoys.mine.viewmodel.TopicFollowViewModelNoParams

/**
 * The follow button of a topic: shows whether the user follows it (1 followed, 0 not) and a tap
 * follows or unfollows it through [TopicFollowViewModelNoParams]; every button of the same topic
 * takes the new state from the "key_follow_topic_status_changed" event.
 */
open class FollowTopicStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var topicId: Long = 0
    private var follow: Int = 0
    private var observedOwner: LifecycleOwner? = null

    init {
        gravity = Gravity.CENTER
        showFollow()
        setOnClickListener { toggle() }
    }

    fun bind(topicId: Long, follow: Int) {
        this.topicId = topicId
        this.follow = follow
        showFollow()
    }

    fun setFollowStatus(topicId: Long, follow: Int) = bind(topicId, follow)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val owner = findViewTreeLifecycleOwner() ?: return
        // Reattaching under the same owner would add a second observer, so the view registers once
        // per owner.
        if (owner === observedOwner) return
        observedOwner = owner
        EventBus.with("key_follow_topic_status_changed", FollowTopicStatusEvent::class.java).observe(owner) {
            // topicId is read when the event arrives, so a row rebound to another topic follows
            // the new topic; negative statuses are ignored.
            if (it.topicId == topicId && it.status >= 0) {
                follow = it.status
                showFollow()
            }
        }
    }

    private fun showFollow() {
        isSelected = follow == 1
        text = context.getString(if (follow == 1) R.string.follow_status_following else R.string.follow_status_follow)
    }

    private fun toggle() {
        val owner = findViewTreeViewModelStoreOwner() ?: return
        if (topicId <= 0) return
        // Passes the current state; ViewModelProvider returns the same instance for the same
        // owner.
        ViewModelProvider(owner)[TopicFollowViewModelNoParams::class.java].changeTopicFollowStatus(topicId, follow)
    }
}
