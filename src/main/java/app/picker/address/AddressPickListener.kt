package app.picker.address

import com.xiaomi.common.address.picker.AddressBean

/**
 * Told the address a person picked: level (0 province, 1 city, 2 district) -> the region picked at that level.
 */
interface AddressPickListener {
    fun onAddressPicked(selected: Map<Int, AddressBean>)
}
