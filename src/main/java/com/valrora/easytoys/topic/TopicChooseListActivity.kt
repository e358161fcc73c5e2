/*
 * Runs a topic picker: a search box on top and one fragment container below, which shows
 * TopicListFragment while the query is empty and SearchTopicFragment while it has text. Each edit
 * writes the query into the view model's topicKeyword and then calls switchFragment, which hides
 * the outgoing fragment and shows the incoming one. Each fragment is created on its first show and
 * found again by its tag afterwards.
 */
package com.valrora.easytoys.topic

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import app.util2.ViewClickUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.utils.KeyboardUtils
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityTopicChooseListLayoutBinding
import com.valrora.easytoys.topic.list.TopicListFragment
import com.valrora.easytoys.topic.search.SearchTopicFragment

@Route(path = "/app/topic/choose")
class TopicChooseListActivity : BaseBindingActivity<ActivityTopicChooseListLayoutBinding>() {

    companion object {
        private const val TAG = "TopicChooseListActivity"
        /**
         * Tag for TopicListFragment, as createFragment maps it.
         */
        private const val KEY_TOPIC_LIST = "key_topic_list"
        /**
         * Tag for SearchTopicFragment, which createFragment builds for any tag other than
         * KEY_TOPIC_LIST.
         */
        private const val KEY_TOPIC_RESULT_LIST = "key_topic_result_list"
    }

    private val viewModel: TopicChooseViewModel by lazy {
        getViewModel(TopicChooseViewModel::class.java)
    }

    fun isAutoBinding(): Boolean = true

    override fun getPageName(): String {
        return "post_relate_topic"
    }

    override fun createBinding(): ActivityTopicChooseListLayoutBinding {
        return ActivityTopicChooseListLayoutBinding.inflate(layoutInflater)
    }


    override fun initData(savedInstanceState: Bundle?) {


    }

    /**
     * Hides the fragment tagged hide only if it is visible, then shows the one tagged show,
     * creating and adding it under that tag when none exists. commitNow runs each transaction at
     * once, so the next findFragmentByTag already sees it. The state-loss variant does not throw
     * if state has already been saved.
     */
    private fun switchFragment(hide: String, show: String) {
        val fragment = supportFragmentManager.findFragmentByTag(hide)
        if (fragment != null && fragment.isVisible) {
            supportFragmentManager.beginTransaction().hide(fragment).commitNowAllowingStateLoss()
        }
        var showFragment = supportFragmentManager.findFragmentByTag(show)
        if (showFragment == null) {
            showFragment = createFragment(show)
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, showFragment, show).commitNowAllowingStateLoss()
        } else {
            // An already visible fragment is left as is, so repeated calls with the same target do
            // nothing.
            if (!showFragment.isVisible) {
                if (showFragment.isAdded) {
                    supportFragmentManager.beginTransaction().show(showFragment).commitNowAllowingStateLoss()
                } else {
                    supportFragmentManager.beginTransaction().add(R.id.fragment_container, showFragment, show)
                        .commitNowAllowingStateLoss()
                }
            }
        }
    }

    private fun createFragment(tag: String): Fragment {
        return if (tag == KEY_TOPIC_LIST) {
            TopicListFragment.newInstance()
        } else {
            SearchTopicFragment.createFragment()
        }
    }

    /**
     * Despite the name, this hides the TopicListFragment tag and shows SearchTopicFragment; it is
     * called while the query is non-empty.
     */
    private fun showTopicList() {
        switchFragment(KEY_TOPIC_LIST, KEY_TOPIC_RESULT_LIST)
    }

    /**
     * Hides SearchTopicFragment and shows TopicListFragment; it is used on entry and whenever the
     * query becomes empty.
     */
    private fun showTopicResultList() {
        switchFragment(KEY_TOPIC_RESULT_LIST, KEY_TOPIC_LIST)
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        // 一开始进来显示话题列表
        showTopicResultList()
        // 返回
        ViewClickUtil.setSingleClickListener(mBinding.searchBack) {
            finish()
        }
        ViewClickUtil.setSingleClickListener(mBinding.searchClearInput) {
            // This fires onTextChanged with length 0, which hides this button, clears the keyword
            // and switches back to the topic list.
            mBinding.searchEdit.setText("")
        }
        // Stays hidden until onTextChanged sees a non-empty query.
        mBinding.searchClearInput.visibility = View.GONE
        mBinding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence counts as empty.
                val length = s?.length ?: 0
                mBinding.searchClearInput.visibility = if (length > 0) View.VISIBLE else View.GONE
                if (length == 0) {
                    viewModel.topicKeyword.value = ""
                    showTopicResultList()
                } else {
                    viewModel.topicKeyword.value = "$s"
                    showTopicList()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Does nothing unless the search box has focus; the keyboard is hidden only if it is showing.
     */
    fun clearSearchFocus() {
        if (mBinding.searchEdit.isFocused) {
            mBinding.searchEdit.clearFocus()
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
    }

}
