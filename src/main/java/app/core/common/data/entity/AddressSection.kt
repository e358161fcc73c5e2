package app.core.common.data.entity

import com.chad.library.adapter.base.entity.SectionEntity
import com.xiaomi.common.address.picker.AddressBean

/**
 * A row of the address picker's list: a letter header ([isHeader], [header]) or an address ([bean]).
 */
data class AddressSection(
    override val isHeader: Boolean,
    val header: String?,
    val bean: AddressBean?
) : SectionEntity
