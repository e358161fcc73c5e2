package com.valrora.easytoys.im.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valrora.easytoys.im.ui.emotion.RemoteEmotionPack

/**
 * One page per emotion pack of [packs] (the live list of the panel): the local pack shows the
 * built-in emotions, a remote pack its pictures.
 */
class ChatEmotionPagerAdapter(
    private val packs: List<RemoteEmotionPack>,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = packs.size

    override fun getItemId(position: Int): Long = packs[position].id

    override fun containsItem(itemId: Long): Boolean = packs.any { it.id == itemId }

    override fun createFragment(position: Int): Fragment {
        val pack = packs[position]
        return if (ChatEmotionFragment.isLocalEmotionPack(pack)) LocalEmotionFragment() else RemoteEmotionFragment.newInstance(pack)
    }
}
