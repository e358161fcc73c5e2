/*
 * CommentPicModel is an Epoxy model that shows up to three review pictures in fixed slots, plus a
 * "see all" button. Each bind sets which slots are visible from the list size and loads each
 * picture into its slot. It then wires the button and the three slots to two callbacks that the
 * caller must assign before any tap.
 */
package app.pay.presale.epoxy

import android.annotation.SuppressLint
import android.view.View
import app.glide.util.GlideHelper
import app.util2.appendThumbParams
import app.util2.singleClick
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.valrora.easytoys.R
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.ItemProductDetailCommentPicBinding

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_product_detail_comment_pic)
abstract class CommentPicModel : ViewBindingEpoxyModelWithHolder<ItemProductDetailCommentPicBinding>() {

    /**
     * Hashed by Epoxy, so a changed list marks the model as changed and it is bound again.
     */
    @EpoxyAttribute
    var pictures: List<String> = emptyList()

    /**
     * DoNotHash means assigning a new lambda alone does not count as a change to the model. Being
     * lateinit, it throws at tap time if it was never set.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onClickListener: () -> Unit

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onItemClickListener: (Int) -> Unit

    override fun ItemProductDetailCommentPicBinding.bind() {
        // Unused slots stay invisible so the remaining images keep their positions
        ivImgTwo.visibility = if (pictures.size < 2) View.INVISIBLE else View.VISIBLE
        // For example, with two pictures slot two is VISIBLE and slot three is INVISIBLE; with one
        // picture both are INVISIBLE.
        ivImgThree.visibility = if (pictures.size < 3) View.INVISIBLE else View.VISIBLE

        pictures.forEachIndexed { index, pic ->
            when (index) {
                // Indexes above 2 match no branch, so pictures past the third are never loaded.
                0 -> {
                    GlideHelper.with(ivImgOne).load(pic.appendThumbParams(600))
                        .placeholder(R.color.color_f5f6f7).error(R.color.color_f5f6f7).into(ivImgOne)
                }
                1 -> {
                    GlideHelper.with(ivImgTwo).load(pic.appendThumbParams(600))
                        .placeholder(R.color.color_f5f6f7).error(R.color.color_f5f6f7).into(ivImgTwo)

                }
                2 -> {
                    GlideHelper.with(ivImgThree).load(pic.appendThumbParams(600))
                        .placeholder(R.color.color_f5f6f7).error(R.color.color_f5f6f7).into(ivImgThree)

                }
            }
        }
        btnSeeAll.singleClick {
            onClickListener.invoke()
        }
        // Each slot reports its fixed index, which is the position of its picture in pictures.
        ivImgOne.singleClick {
            onItemClickListener.invoke(0)
        }
        ivImgTwo.singleClick {
            onItemClickListener.invoke(1)
        }
        ivImgThree.singleClick {
            onItemClickListener.invoke(2)
        }
    }

}
