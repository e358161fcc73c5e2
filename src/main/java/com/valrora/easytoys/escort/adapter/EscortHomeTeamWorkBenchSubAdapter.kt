/*
 * Fills each workbench tile with an icon, a name and a describe badge. The badge's background,
 * text colour and text all depend on the WorkBench type. For the two examine types, a shared set
 * of count helpers builds the badge from the pending count. For the add and edit types, the badge
 * is a fixed grey label on white.
 */
package com.valrora.easytoys.escort.adapter

import android.widget.ImageView
import app.image.ImageLoaderProxy
import app.image.ImageOptions
import app.util2.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xiaomi.common.mvvm.BaseApplication
import com.valrora.easytoys.R
import com.valrora.easytoys.escort.bean.WorkBench
import com.valrora.easytoys.escort.bean.WorkBenchTypeEnum
import app.blur.CountFormatter
import com.chad.library.adapter.base.module.LoadMoreModule

class EscortHomeTeamWorkBenchSubAdapter :
    BaseQuickAdapter<WorkBench, BaseViewHolder>(R.layout.item_escort_home_team_work_bench_sub),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: WorkBench) {
        // The icon is held as a string and parsed with toInt into a drawable resource id. A
        // non-numeric icon throws NumberFormatException, and a null icon leaves the view as it
        // was.
        holder.getView<ImageView>(R.id.iv_type)?.let { iv ->
            item.icon?.let {
                ImageLoaderProxy.instance.loadResource(
                    BaseApplication.instance,
                    iv,
                    it.toInt(),
                    ImageOptions.ImageOptionsBuilder().applyDefaults().build()
                )
            }
        }

        // These defaults stay in place for any type that the when below does not match, so such
        // tiles show the item's own describe on the orange-tinted shape.
        var backgroundId = R.drawable.shape_corner_1_solid_ff4310_p10
        var textColor = ResourceUtils.getColor(R.color.color_ff4310)
        var describe = item.describe
        var typeName = item.name

        when (item.type) {
            WorkBenchTypeEnum.TOY_EXAMINE.type -> {
                // A null count keeps the orange defaults, yet the text below is still rebuilt from
                // the format string.
                item.count?.let {
                    backgroundId = getCountBackground(it)
                    textColor = getCountColor(it)
                }
                // The item's describe is replaced, so the server text never shows for the examine
                // types.
                describe = formatExamineCount(item.count)
                typeName = item.name
            }

            WorkBenchTypeEnum.INTO_GROUP_EXAMINE.type -> {
                item.count?.let {
                    backgroundId = getCountBackground(it)
                    textColor = getCountColor(it)
                }
                describe = formatExamineCount(item.count)
                typeName = item.name
            }

            // Add and edit ignore count entirely and always use the grey-on-white look.
            WorkBenchTypeEnum.ADD_TOY.type -> {
                backgroundId = R.drawable.shape_corner_0_solid_ffffff
                textColor = ResourceUtils.getColor(R.color.color_a1a7a8)
                describe = item.describe
                typeName = item.name
            }
            WorkBenchTypeEnum.EDIT_TOY.type -> {
                backgroundId = R.drawable.shape_corner_0_solid_ffffff
                textColor = ResourceUtils.getColor(R.color.color_a1a7a8)
                describe = item.describe
                typeName = item.name
            }
        }
        // The text is set only after the background and colour, and all three are set on every
        // bind, so a recycled holder keeps no styling from a different type.
        holder.setBackgroundResource(R.id.tv_type_describe, backgroundId)
        holder.setTextColor(R.id.tv_type_describe, textColor)
        holder.setText(R.id.tv_type_describe, describe)
        holder.setText(R.id.tv_type_name, typeName)
    }

    /**
     * The count goes through CountFormatter with the flag set to true, and the result fills
     * toy_examine_count. A null count fills the placeholder with an empty string.
     */
    private fun formatExamineCount(count: Long?): String {
        return ResourceUtils.getFormattedString(
            R.string.toy_examine_count,
            count?.let { CountFormatter.format(it, true) } ?: ""
        )
    }

    /**
     * Only exactly 0 picks the f5f6f7 shape. Every other value, negatives included, gets the
     * ff4310 p10 shape.
     */
    private fun getCountBackground(count: Long): Int {
        return if (count == 0L) R.drawable.shape_corner_1_solid_f5f6f7 else R.drawable.shape_corner_1_solid_ff4310_p10
    }

    /**
     * This follows the same zero test as getCountBackground, so the background and the text colour
     * always switch together.
     */
    private fun getCountColor(count: Long): Int {
        return if (count == 0L) ResourceUtils.getColor(R.color.color_a1a7a8) else ResourceUtils.getColor(
            R.color.color_ff4310
        )
    }
}
