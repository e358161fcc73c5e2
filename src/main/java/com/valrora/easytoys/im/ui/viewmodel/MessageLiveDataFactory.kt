/*
 * Supplies a new, empty MutableLiveData for chat message lists on every call, so separate callers
 * never share one instance.
 */
package com.valrora.easytoys.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrora.easytoys.im.ui.bean.ChatMessageInfo

internal object MessageLiveDataFactory: () -> MutableLiveData<List<ChatMessageInfo>> {
  override fun invoke(): MutableLiveData<List<ChatMessageInfo>> {
    return MutableLiveData()
  }
}
