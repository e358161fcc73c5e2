/*
 * Shows one contact image whose URL comes from the server. initData starts a coroutine tied to the
 * activity lifecycle that fetches the URL and loads the image into ivContent. initListeners only
 * sets the toolbar title.
 */
package com.valrora.easytoys.mine.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import app.image.ImageLoaderProxy
import app.mine.api.SettingsRepository
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityContactUsBinding
import com.xiaomi.common.mvvm.BaseBindingActivity
import kotlinx.coroutines.launch

/**
 * 联系我们：展示服务端给出的联系方式图片
 */
class ContactUsActivity : BaseBindingActivity<ActivityContactUsBinding>() {

    override fun createBinding(): ActivityContactUsBinding {
        return ActivityContactUsBinding.inflate(LayoutInflater.from(this))
    }

    override fun initData(bundle: Bundle?) {
        lifecycleScope.launch {
            // runCatching swallows any exception from the fetch. A null response, data or url also
            // collapses to null, so a failed request just leaves the image empty.
            val url = runCatching { SettingsRepository().fetchContactUs() }.getOrNull()?.data?.url
            // Empty strings are skipped as well as null, so the loader is only called with a real
            // address.
            if (!url.isNullOrEmpty()) {
                ImageLoaderProxy.getInstance().loadUrl(this@ContactUsActivity, mBinding.ivContent, url)
            }
        }
    }

    override fun initListeners(bundle: Bundle?) {
        mBinding.toolbar.title = getString(R.string.mine_contact_us)
    }
}
