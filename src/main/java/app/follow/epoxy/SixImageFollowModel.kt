/*
 * Shows a follow-list post with six image slots as an Epoxy model bound through view binding.
 * Epoxy sets pictures and onItemClickListener. The binding-scoped bind then loads the first six
 * URLs into the slots and wires each slot to report its fixed index to the listener. It shows an
 * overflow mask when there are more than six pictures. The payload bind only forwards to the base
 * class.
 */
package app.follow.epoxy

import android.annotation.SuppressLint
import android.view.View
import app.image.ImageLoaderProxy
import app.util2.appendThumbParams
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.valrora.easytoys.R
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder
import com.valrora.easytoys.databinding.ItemFollowContentImageSixBinding

@EpoxyModelClass(layout = R.layout.item_follow_content_image_six)
@SuppressLint("NonConstantResourceId")
abstract class SixImageFollowModel : ViewBindingEpoxyModelWithHolder<ItemFollowContentImageSixBinding>() {
    /**
     * Epoxy compares this list when diffing, so a changed list rebinds the item; being lateinit,
     * it must be set before bind runs.
     */
    @EpoxyAttribute
    lateinit var pictures: List<String>

    /**
     * DoNotHash keeps the listener out of equals and hashCode, so a new lambda on each build does
     * not count as a model change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onItemClickListener: ((pos: Int) -> Unit)

    /**
     * Each handler ignores the view and passes a fixed slot index, from 0 for the first image to 5
     * for the sixth.
     */
    private fun onImageOneClicked(view: View) {
        onItemClickListener.invoke(0)
    }

    private fun onImageTwoClicked(view: View) {
        onItemClickListener.invoke(1)
    }

    private fun onImageThreeClicked(view: View) {
        onItemClickListener.invoke(2)
    }

    private fun onImageFourClicked(view: View) {
        onItemClickListener.invoke(3)
    }

    private fun onImageFiveClicked(view: View) {
        onItemClickListener.invoke(4)
    }

    private fun onImageSixClicked(view: View) {
        onItemClickListener.invoke(5)
    }

    override fun bind(holder: ViewBindingHolder, payloads: MutableList<Any>) {
        super.bind(holder, payloads)
    }

    override fun ItemFollowContentImageSixBinding.bind() {
        // A non-empty list must hold at least six entries, since indices 0 to 5 are read every
        // time; an empty list skips loading and leaves the slots' images as they were.
        if (pictures.isNotEmpty()){
            // Every load uses the first slot's context and requests the URL after
            // appendThumbParams is applied with 1080.
            ImageLoaderProxy.getInstance().loadImage(ivContentOne.context,ivContentOne,pictures[0].appendThumbParams(1080))
            ImageLoaderProxy.getInstance().loadImage(ivContentOne.context,ivContentTwo,pictures[1].appendThumbParams(1080))
            ImageLoaderProxy.getInstance().loadImage(ivContentOne.context,ivContentThree,pictures[2].appendThumbParams(1080))
            ImageLoaderProxy.getInstance().loadImage(ivContentOne.context,ivContentFour,pictures[3].appendThumbParams(1080))
            ImageLoaderProxy.getInstance().loadImage(ivContentOne.context,ivContentFive,pictures[4].appendThumbParams(1080))
            ImageLoaderProxy.getInstance().loadImage(ivContentOne.context,ivContentSix,pictures[5].appendThumbParams(1080))
        }
        // Listeners are set again on every bind, so a recycled view reports to this model's
        // current listener.
        ivContentOne.setOnClickListener {
            onImageOneClicked(it)
        }
        ivContentTwo.setOnClickListener {
            onImageTwoClicked(it)
        }
        ivContentThree.setOnClickListener {
            onImageThreeClicked(it)
        }
        ivContentFour.setOnClickListener {
            onImageFourClicked(it)
        }
        ivContentFive.setOnClickListener {
            onImageFiveClicked(it)
        }
        ivContentSix.setOnClickListener {
            onImageSixClicked(it)
        }
        // the mask shows how many pictures there are beyond the six displayed
        flMask.visibility = if (pictures.size > 6)View.VISIBLE else View.GONE
        // This is set even when the mask is hidden: 9 pictures give "+3", while 6 give "+0" behind
        // a gone mask.
        tvExtraCount.text = "+${pictures.size - 6}"
    }



}
