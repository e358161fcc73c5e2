package app.main.module.ui.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 玩具图片编辑列表的一项：itemType 1 图片，2 上传图片入口，3 封面入口
 */
sealed class EditItem(override val itemType: Int) : MultiItemEntity

/** 已有的一张图片 */
data class PictureItem(val imageUrl: String) : EditItem(1)

/** 上传图片入口 */
object AddPictureItem : EditItem(2)

/** 上传封面入口 */
object CoverItem : EditItem(3)
