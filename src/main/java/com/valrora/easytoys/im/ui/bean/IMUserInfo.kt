package com.valrora.easytoys.im.ui.bean

//私聊类型
const val CHAT_TYPE_PRIVATE = 0

//群聊类型
const val CHAT_TYPE_GROUP = 1
