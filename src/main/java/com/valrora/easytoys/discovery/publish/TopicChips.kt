package com.valrora.easytoys.discovery.publish

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.valrora.easytoys.topic.bean.TopicSimpleItem

/** Adds [topic] to [topics] once and shows it as a chip whose close icon takes it out again (publish and edit forms). */
fun ChipGroup.addTopicChip(topics: MutableList<TopicSimpleItem>, topic: TopicSimpleItem) {
    if (topics.any { it.id == topic.id }) return
    topics.add(topic)
    val chip = Chip(context)
    chip.text = "#${topic.topicName}"
    chip.isCloseIconVisible = true
    chip.setOnCloseIconClickListener {
        topics.remove(topic)
        removeView(chip)
    }
    addView(chip)
}
