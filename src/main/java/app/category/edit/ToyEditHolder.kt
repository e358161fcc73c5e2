/*
 * Holds one in-progress toy edit as a process-wide singleton. The toy being edited is a ToyDetail
 * kept in an AtomicReference. Most setters change that object in place only when the value
 * differs, then republish it through the application-scoped AppViewModel. IP, category, brand,
 * series and sub-series entries with no matching id (-1) keep their typed name in a custom field,
 * so buildToyInfoAudit can send either the id or the name. The usual order is initToyDetail, then
 * setters or indexed reads via getFieldText/getFieldId, then buildToyInfoAudit; reset clears the
 * held state for the next edit.
 */
package app.category.edit

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.xiaomi.common.mvvm.BaseApplication
import com.valrora.easytoys.R
import com.valrora.easytoys.appViewModel.AppViewModel
import com.valrora.easytoys.category.bean.TagInfo
import com.valrora.easytoys.category.bean.ToyDetail
import com.valrora.easytoys.category.bean.ToyInfoAudit
import java.util.concurrent.atomic.AtomicReference

object ToyEditHolder {
    /**
     * Passed as the first argument of the audit; only setDiy changes it, and reset leaves it as it
     * is.
     */
    private var isDiy = false
    /**
     * Null until initToyDetail or the first setter stores a detail; reset puts it back to null.
     */
    private val atomicToy: AtomicReference<ToyDetail> = AtomicReference(null)
    /**
     * Written by buildToyInfoAudit and read back only there; reset clears it.
     */
    private val atomicEditToy: AtomicReference<ToyInfoAudit> = AtomicReference(null)
    /**
     * Obtained with the application as owner so every screen shares one AppViewModel; lazy, so it
     * is created on the first update.
     */
    private val appViewModel by lazy {
        ViewModelProvider(
            BaseApplication.instance,
            ViewModelProvider.AndroidViewModelFactory.getInstance(BaseApplication.instance)
        ).get(AppViewModel::class.java)
    }
    /**
     * Title string ids in field order; a title's index is the type number used by getFieldText and
     * getFieldId, from 0 for IP to 14 for sold state.
     */
    val arrTitle = intArrayOf(
        R.string.category_toy_ip,
        R.string.category_toy_category,
        R.string.category_brand_title,
        R.string.category_toy_series_title,
        R.string.category_child_series,
        R.string.category_toy_tag,
        R.string.category_toy_name,
        R.string.category_version,
        R.string.category_limit_count,
        R.string.category_specs,
        R.string.category_material,

        R.string.category_whether_parts,
        R.string.category_sell_price,
        R.string.category_toy_introduction,
        R.string.category_sold_state,
    )

    //========================修改理由======================
    private var customFixReason: String = ""

    //======================添加区域==================================
    private var customCategory: String = ""
    /**
     * Each custom name holds the typed text only while its id is -1; picking a known entry resets
     * it to "".
     */
    private var customBrand: String = ""
    private var customSeries: String = ""
    private var customSubSeries: String = ""
    private var customIp: String = ""

    /**
     * Falls back to a new ToyDetail when nothing is held; a setter that edits this fallback stores
     * it through updateToyDetail, so edits after reset start from an empty detail.
     */
    private val currentToyDetail: ToyDetail
        get() = atomicToy.get() ?: ToyDetail()
    private val soldState: Int
        get() = currentToyDetail.soldState ?: 0

    private val soldVersion: String
        get() = currentToyDetail.soldVersion.orEmpty()
    private val subSeriesName: String
        get() = currentToyDetail.subSeriesName.orEmpty()
    /**
     * -1 means "no known id" here and in the other id getters; buildToyInfoAudit relies on it to
     * choose between id and custom name.
     */
    private val subSeriesId: Long
        get() = currentToyDetail.subSeriesId ?: -1L
    private val toyId: Long
        get() = currentToyDetail.id?.toLong() ?: -1L
    private val categoryId: Long
        get() = currentToyDetail.categoryId ?: -1
    private val ipId: Long
        get() = currentToyDetail.ipId ?: -1
    private val parts: Int
        get() = currentToyDetail.isParts ?: 0
    /**
     * Defaults to "0" instead of empty, so an unset limit is shown and sent as "0".
     */
    private val limitNum: String
        get() = currentToyDetail.limitNum ?: "0"
    private val material: String
        get() = currentToyDetail.material.orEmpty()
    val soldTime: String
        get() = currentToyDetail.soldTime.orEmpty()
    val specs: String
        get() = currentToyDetail.specs.orEmpty()
    /**
     * Rebuilt from tags on every read, in the same order as tagNames, so the two lists pair up by
     * index.
     */
    val tagIds: ArrayList<Long>
        get() {
            val tagIds = ArrayList<Long>()
            currentToyDetail.tags?.forEach {
                tagIds.add(it.id)
            }
            return tagIds
        }
    val tagNames: ArrayList<String>
        get() {
            val tagNames = ArrayList<String>()
            currentToyDetail.tags?.forEach {
                tagNames.add(it.name)
            }
            return tagNames
        }

    /**
     * Reworks the list's toString form: ["A", "B"] prints "[A, B]"; the brackets are cut, spaces
     * dropped and commas turned into "/", giving "A/B". Spaces inside a tag name are removed too,
     * and an empty list ("[]") gives "".
     */
    val tagsDisplay: String
        get() {
            return if (tagNames.toString().length > "[]".length) {
                tagNames.toString()
                    .substring(1, tagNames.toString().length - 1)
                    .replace(" ", "")
                    .replace(",", "/")
            } else ""
        }
    val toyName: String
        get() = currentToyDetail.name.orEmpty()

    /**
     * compareAndSet only fills an empty holder, but updateToyDetail then replaces the held detail
     * anyway when the argument is non-null; a null argument changes nothing.
     */
    fun initToyDetail(toyDetail: ToyDetail?) {
        atomicToy.compareAndSet(null, toyDetail)
        updateToyDetail(toyDetail)
    }

    fun reset() {
        atomicToy.set(null)
        atomicEditToy.set(null)
        customFixReason = ""
        customCategory = ""
        customBrand = ""
        customSeries = ""
        customSubSeries = ""
        customIp = ""
    }

    /**
     * A null toy is ignored; otherwise it is stored and pushed to AppViewModel so observers see
     * the edit.
     */
    private fun updateToyDetail(toy: ToyDetail?) {
        toy?.let {
            atomicToy.getAndSet(toy)
            appViewModel.setToyDetail(toy)
        }
    }

    fun setFixReasonCode(fixReasonCode: String) {
        this.customFixReason = fixReasonCode
    }

    fun setDiy(ifDIY: Boolean) {
        isDiy = ifDIY
    }

    fun setParts(isParts: Int) {
        // The same-value guard skips both the store and the ViewModel push; most setters below
        // follow this pattern.
        if (isParts == this.parts) return
        // apply edits the held object itself and then republishes that same instance.
        currentToyDetail.apply {
            this.isParts = isParts
            updateToyDetail(this)
        }
    }

    fun setLimitNum(limitCount: String) {
        if (limitCount == this.limitNum) return
        currentToyDetail.apply {
            this.limitNum = limitCount
            updateToyDetail(this)
        }
    }

    fun setMaterial(material: String) {
        if (material == this.material) return
        currentToyDetail.apply {
            this.material = material
            updateToyDetail(this)
        }
    }

    fun setSoldState(soldState: Int) {
        if (soldState == this.soldState) return
        currentToyDetail.apply {
            this.soldState = soldState
            updateToyDetail(this)
        }
    }

    fun setSoldVersion(soldVersion: String) {
        if (soldVersion == this.soldVersion) return
        currentToyDetail.apply {
            this.soldVersion = soldVersion
            updateToyDetail(this)
        }
    }

    /**
     * @param subSeriesId 选匹配值时有变，没有匹配值时为-1
     */
    fun setSubSeries(subSeriesName: String, subSeriesId: Long = -1L) {
        // Only the name is compared, so a different id under the same name is not applied.
        if (subSeriesName == this.subSeriesName) return
        currentToyDetail.apply {
            this.subSeriesName = subSeriesName
            this.subSeriesId = subSeriesId
            updateToyDetail(this)
            // Example: picking "Alpha" with id 12 leaves customSubSeries as ""; typing "Alpha"
            // with no match (id -1) stores "Alpha" for the audit.
            customSubSeries = if (subSeriesId == -1L) subSeriesName else ""
        }
    }

    /**
     * There is no same-value guard; existing tags are cleared and tagsId[i] is paired with
     * tags[i], so tags needs at least as many entries as tagsId. If the detail's tag list is null,
     * nothing is added.
     */
    fun setTags(tags: ArrayList<String>, tagsId: ArrayList<Long>) {
        currentToyDetail.apply {
            this.tags?.clear()
            tagsId.indices.forEach {
                this.tags?.add(TagInfo(tagsId[it], tags[it]))
            }
            updateToyDetail(this)
        }
    }

    /**
     * Types follow arrTitle positions; 5 (tags) and unknown types give "". Int fields come back as
     * text, e.g. parts 1 gives "1".
     */
    fun getFieldText(type: Int): String {
        return when (type) {
            0 -> ipName
            1 -> categoryName
            2 -> brandName
            3 -> seriesName
            4 -> subSeriesName
            6 -> toyName
            7 -> soldVersion
            8 -> limitNum
            9 -> specs
            10 -> material
            11 -> parts.toString()
            12 -> soldPrice
            13 -> description
            14 -> soldState.toString()
            else -> ""
        }
    }

    /**
     * Only the five picker fields, types 0 to 4, carry ids; every other type returns -1.
     */
    fun getFieldId(type: Int): Long {
        return when (type) {
            0 -> ipId
            1 -> categoryId
            2 -> brandId
            3 -> seriesId
            4 -> subSeriesId
            else -> -1L
        }
    }

    /**
     * For category, brand, series and sub-series the id is always passed, and the custom name only
     * when that id is -1. The toy id becomes null when it is -1; the sub-series and IP ids become
     * null when their names are empty.
     */
    fun buildToyInfoAudit(): ToyInfoAudit {
        val toyInfoAudit = ToyInfoAudit(
            isDiy,
            if (toyId == -1L) null else toyId,
            toyName,
            categoryId,
            if (categoryId != -1L) null else customCategory,
            brandId,
            if (brandId != -1L) null else customBrand,
            seriesId,
            if (seriesId != -1L) null else customSeries,
            if (TextUtils.isEmpty(subSeriesName)) null else subSeriesId,
            if (subSeriesId != -1L) null else customSubSeries,
            soldVersion,
            limitNum,
            material,
            soldState,
            if (TextUtils.isEmpty(ipName)) null else ipId,
            if (ipId == -1L) customIp else null,
            soldTime,
            soldPrice,
            specs,
            tagIds,
            customTagNames,
            description,
            parts,
            fixReasonCode = customFixReason,
            userId = UserSession.instance.getUserId()
        )
        // The built audit is kept in the holder until reset, and the method returns what it holds.
        atomicEditToy.set(toyInfoAudit)
        return atomicEditToy.get()
    }

    /**
     * Tags whose id is -1 were typed by the user; their names are gathered in tag order, e.g. ids
     * [3, -1] with names [A, B] give [B].
     */
    private val customTagNames: ArrayList<String>
        get() {
            val custom = ArrayList<String>()
            tagIds.indices.forEach {
                if (tagIds[it] == -1L) custom.add(tagNames[it])
            }
            return custom
        }


    val brandId: Long
        get() = currentToyDetail.brandId ?: -1L
    /**
     * @param seriesId 选匹配值时有变，没有匹配值为-1
     */

    fun setSeries(seriesName: String, seriesId: Long = -1L) {
        // As with the other pickers, only the name is compared; customSeries keeps the name only
        // when seriesId is -1.
        if (seriesName == this.seriesName) return
        currentToyDetail.apply {
            this.seriesName = seriesName
            this.seriesId = seriesId
            updateToyDetail(this)
            customSeries = if (seriesId == -1L) seriesName else ""
        }
    }
    /**
     * @param categoryId 选匹配值时有变，没有匹配值为-1
     */

    fun setCategory(categoryName: String, categoryId: Long = -1L) {
        // customCategory receives the name only for an unmatched entry (id -1), which
        // buildToyInfoAudit then sends.
        if (categoryName == this.categoryName) return
        currentToyDetail.apply {
            this.categoryName = categoryName
            this.categoryId = categoryId
            updateToyDetail(this)
            customCategory = if (categoryId == -1L) categoryName else ""
        }
    }

    /**
     * @param brandId 选匹配值时有变，没有匹配值为-1
     */
    fun setBrand(brandName: String, brandId: Long = -1L) {
        // The brand id defaults to -1, so calling with just a name marks the brand as custom.
        if (brandName == this.brandName) return
        currentToyDetail.apply {
            this.brandName = brandName
            this.brandId = brandId
            updateToyDetail(this)
            customBrand = if (brandId == -1L) brandName else ""
        }
    }

    val seriesId: Long
        get() = currentToyDetail.seriesId ?: -1L

    /**
     * @param IPId 选匹配值时有变，没有匹配值为-1
     */

    fun setIp(IPName: String, IPId: Long = -1L) {
        // customIp is filled only when IPId is -1; buildToyInfoAudit sends it in that case.
        if (IPName == this.ipName) return
        currentToyDetail.apply {
            this.ipName = IPName
            this.ipId = IPId
            updateToyDetail(this)
            customIp = if (IPId == -1L) IPName else ""
        }
    }

    val brandName: String
        get() = currentToyDetail.brandName.orEmpty()
    val description: String
        get() = currentToyDetail.description.orEmpty()
    val categoryName: String
        get() = currentToyDetail.categoryName.orEmpty()
    val seriesName: String
        get() = currentToyDetail.seriesName.orEmpty()
    val ipName: String
        get() = currentToyDetail.ipName.orEmpty()
    val soldPrice: String
        get() = currentToyDetail.soldPrice.orEmpty()

    /**
     * Same guard-then-republish pattern; the description reaches the audit and type 13 of
     * getFieldText.
     */
    fun setDescription(description: String){
        if (description == this.description) return
        currentToyDetail.apply{
            this.description = description
            updateToyDetail(this)
        }
    }

    fun setToyName(toyName: String) {
        if (toyName == this.toyName) return
        currentToyDetail.apply {
            this.name = toyName
            updateToyDetail(this)
        }
    }

    fun setSoldPrice(soldPrice: String) {
        if (soldPrice == this.soldPrice) return
        currentToyDetail.apply {
            this.soldPrice = soldPrice
            updateToyDetail(this)
        }
    }

    /**
     * soldTime goes into the audit but has no type number in getFieldText.
     */
    fun setSoldTime(soldTime: String) {
        if (soldTime == this.soldTime) return
        currentToyDetail.apply {
            this.soldTime = soldTime
            updateToyDetail(this)
        }
    }

    /**
     * The updated specs are read back through getFieldText type 9 and sent in the audit.
     */
    fun setSpecs(specs: String) {
        if (specs == this.specs) return
        currentToyDetail.apply {
            this.specs = specs
            updateToyDetail(this)
        }
    }
}
