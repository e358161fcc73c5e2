/*
 * Binds a picture carousel inside an Epoxy list: it clamps the requested page, sizes the banner
 * from the tallest picture ratio, attaches dot and number indicators, then loads the pictures and
 * moves to the page. The adapter lives as long as the model instance and forwards taps to
 * onItemClickListener, so that listener must be assigned before a picture is tapped.
 */
package com.valrora.easytoys.discovery.detail.epoxy_models

import android.annotation.SuppressLint
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.valrora.easytoys.R
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.ItemContentPhotoDetailBannerBinding
import com.valrora.easytoys.discovery.detail.adapter.BannerViewPagerAdapter
import com.hyy.highlightpro.util.dp
import kotlin.math.max

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_content_photo_detail_banner)
abstract class ContentDetailBannerModel : ViewBindingEpoxyModelWithHolder<ItemContentPhotoDetailBannerBinding>() {

    @EpoxyAttribute
    var selectedPos: Int = 0
    /**
     * DoNotHash leaves the lambda out of Epoxy's model comparison, so a new lambda instance alone
     * does not count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onItemClickListener: (position: Int) -> Unit
    @EpoxyAttribute
    var pictures: List<String>? = emptyList()
    /**
     * Parallel to pictureWidths by index; the ratio is computed only when both lists have the same
     * size.
     */
    @EpoxyAttribute
    var pictureHeights: List<Int>? = emptyList()
    @EpoxyAttribute
    var pictureWidths: List<Int>? = emptyList()

    private val bannerViewPagerAdapter: BannerViewPagerAdapter =
        BannerViewPagerAdapter().apply {
            setOnItemClickListener { position ->
                this@ContentDetailBannerModel.onItemClickListener.invoke(position)
            }
        }


    override fun ItemContentPhotoDetailBannerBinding.bind() {
        System.out.println("model position--> $selectedPos")
        // Out-of-range requests fall back to the first page: with 3 pictures, both 5 and -1 become
        // 0.
        var position = if (selectedPos >= 0 ) {
            if (selectedPos >= pictures?.size ?: 0) {
                0
            } else {
                selectedPos
            }
        } else {
            0
        }
        System.out.println("model position  2222--> $selectedPos")

        indicatorView.apply {
            val indicatorSize = context.resources.getDimensionPixelSize(R.dimen.dimen_dp_4)
            val indicatorMargin = indicatorSize
            setIndicatorGap(indicatorSize)
            setIndicatorDrawable(R.drawable.banner_indicator_normal, R.drawable.banner_indicator_selected)
            setIndicatorSize(indicatorMargin, indicatorMargin, indicatorMargin, indicatorMargin)
        }

        // -1 marks that no usable size was found; pairs with a zero side are skipped and the
        // largest height/width ratio wins.
        var rate = -1.0f
        if (!pictureWidths.isNullOrEmpty() && !pictureHeights.isNullOrEmpty() &&
            pictureHeights!!.size == pictureWidths!!.size) {
            for (i in pictureHeights!!.indices) {
                val height = pictureHeights!![i]
                val width = pictureWidths!![i]
                if (height != 0 && width != 0) {
                    rate = max(height * 1f / width, rate)
                }
            }
        }
        if (rate == -1.0f) {
            bannerView.layoutParams =
                bannerView.layoutParams.apply {
                    height = 416.dp
                }
        } else {
            // For example, a 1080x1920 picture gives 1.78, which is clamped to 1.33, so a
            // 1080-pixel-wide screen gets a 1436-pixel banner.
            rate = kotlin.math.min(1.33f, max(0.75f, rate))
            bannerView.layoutParams =
                bannerView.layoutParams.apply {
                    val screenWidth =
                        bannerView.context.resources.displayMetrics.widthPixels
                    height = (screenWidth * rate).toInt()
                }
        }

        bannerView.setAdapter(bannerViewPagerAdapter)
        bannerView.setIndicatorSlideMode(0)
        bannerView.setIndicatorView(indicatorView)
        bannerView.create()
        bannerView.setOffScreenPageLimit(2)
        bannerView.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // The position wraps by picture count before becoming 1-based, so position 4 among 3
            // pictures shows "2/3".
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val s = pictures?.size ?: 0
                numIndicator.text = (if (!pictures.isNullOrEmpty()) {
                    (position) % s +1
                }else 0).toString() + "/" + s
            }
        })

        // Dots are shown only when there are two or more pictures.
        indicatorView.visibility = if (!pictures.isNullOrEmpty() && pictures!!.size > 1) {
            View.VISIBLE
        } else {
            View.GONE
        }

        bannerView.refreshData(pictures)
        bannerView.setCurrentItem(position,false)

        val picturesSize = pictures?.size ?: 0
        // The counter is also filled here for the starting page, so position 1 of 4 shows "2/4".
        if (picturesSize <= 1) {
            numIndicator.visibility = View.GONE
        } else {
            numIndicator.visibility = View.VISIBLE
            numIndicator.text = (if (!pictures.isNullOrEmpty()) {
                (position) % picturesSize +1
            }else 0).toString() + "/" + picturesSize
        }
    }

}
