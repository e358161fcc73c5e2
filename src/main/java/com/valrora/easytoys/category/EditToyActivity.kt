/*
 * Runs the toy form in two modes, editing an existing toy or adding a new one. The mode comes from
 * saved state or the toy_id extra; a new toy starts from an empty detail that the intent extras
 * may prefill. The form's values live in ToyEditHolder, which other activities write to and which
 * outlives this screen, so it is reset only on a fresh start and after a successful submit. Loaded
 * details reach the holder and the photo grid through the toyDetailLiveData observer. Create and
 * update results both end in onSubmitted.
 */
package com.valrora.easytoys.category

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.main.module.ui.adapter.AddPictureItem
import app.main.module.ui.adapter.PictureItem
import app.category.edit.ToyEditHolder
import app.router.AppRouter
import app.util2.ToastUtils
import app.util2.setSingleClickListener
import com.valrora.easytoys.R
import com.valrora.easytoys.appViewModel.AppViewModel
import com.valrora.easytoys.category.adapter.EditToySelectAdapter
import com.valrora.easytoys.category.bean.ToyDetail
import com.valrora.easytoys.category.viewmodel.EditToyViewModel
import com.valrora.easytoys.category.viewmodel.ToyDetailsViewModel
import com.valrora.easytoys.databinding.ActivityEditToyBinding
import com.valrora.easytoys.search.bean.SearchToy
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.mvvm.BaseViewModel
import com.xiaomi.common.widget.BirthdayDialogFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Adds a new toy, or fixes a toy's info (extra toy_id; 0 lets the user pick the toy in search first).
 * The fields live in [ToyEditHolder]; each text field is typed on [AddNewToyInfoActivity], the tags are chosen on
 * [EditToyTagsActivity], the sell date on the date dialog; the form shows the holder's toy through the application's AppViewModel.
 * Submitting sends the toy for review.
 * The photo area shows the toy's pictures (marked DIY as the DIY choice says); they are changed on the toy's picture
 * editor ([EditPictureActivity]), which a tap on the area opens: the review request carries no pictures.
 * A new toy may come prefilled from the product search's filters (key_brand/brandId, ...).
 */
class EditToyActivity : BaseBindingActivity<ActivityEditToyBinding>(), BirthdayDialogFragment.OnDateSelectedListener {

    companion object {
        /**
         * Matches the search result in onActivityResult; other request codes are ignored there.
         */
        private const val REQUEST_CODE_SEARCH_TOY = 1001
        /** as the toys' sell dates read */
        private const val SOLD_TIME_FORMAT = "yyyy-MM-dd"
    }

    private val viewModel by lazy { getActivityViewModel(EditToyViewModel::class.java) }

    private val toyViewModel by lazy { getActivityViewModel(ToyDetailsViewModel::class.java) }

    private val appViewModel by lazy { getApplicationViewModel(AppViewModel::class.java) }

    private val photoAdapter = EditToySelectAdapter()

    /** -1 adds a new toy. */
    private var toyId = -1L

    /**
     * Also true for toy_id 0, which means the toy is still to be picked from search (toyId > 0 is
     * checked separately).
     */
    private val isEdit get() = toyId != -1L

    /** true while the held toy detail, already applied before a recreation, is to be kept as typed. */
    private var skipHeldDetail = false

    override fun createBinding(): ActivityEditToyBinding = ActivityEditToyBinding.inflate(layoutInflater)

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("toy_id", toyId)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Saved state wins over the intent. A toy_id extra that is present but unreadable becomes
        // 0, and no extra at all gives -1. For example, a fresh start with toy_id 0 opens search,
        // and a recreation after a search pick restores the picked id.
        toyId = savedInstanceState?.getLong("toy_id", -1L) ?: if (intent.hasExtra("toy_id")) intent.getLongExtra("toy_id", 0L) else -1L
        // LiveData hands its current value to the new observer in observeData. On a recreation
        // that value is old, and applying it again would overwrite what the user had typed into
        // the holder.
        skipHeldDetail = savedInstanceState != null && toyViewModel.toyDetailLiveData.value != null
        // Only a fresh start clears the holder, so a recreation keeps its values.
        if (savedInstanceState == null) ToyEditHolder.reset()
        // the form was filled before this recreation; after the process was killed it is empty and is loaded again
        val restored = savedInstanceState != null && appViewModel.toyDetail.value != null
        mBinding.lifecycleOwner = this
        @Suppress("UNCHECKED_CAST")
        mBinding.toyDetail = appViewModel.toyDetail as androidx.lifecycle.MutableLiveData<ToyDetail>
        // The fix-reason area only matters in edit mode, where submit requires at least one
        // checked reason.
        mBinding.updateArea.visibility = if (isEdit) View.VISIBLE else View.GONE
        if (isEdit) {
            if (toyId > 0) {
                // A restored form already holds the loaded toy, so it is fetched again only when
                // the holder is empty.
                if (!restored) toyViewModel.getToyDetail(toyId)
            } else if (savedInstanceState == null) {
                // The picked toy comes back in onActivityResult. On a recreation the search is not
                // opened a second time.
                AppRouter.startSearchForResult(101, this, REQUEST_CODE_SEARCH_TOY)
            }
        } else {
            // A new toy has no pictures yet, so the grid shows only the add tile. Tapping it opens
            // the picture editor with toyId -1.
            photoAdapter.setList(listOf(AddPictureItem))
            // The holder already carries the typed values, so the empty detail and the prefill
            // below would wipe them.
            if (restored) return
            ToyEditHolder.initToyDetail(ToyDetail())
            // Each filter arrives as a name extra plus an id extra. A missing id becomes -1, and a
            // missing name skips that field entirely.
            intent.getStringExtra("key_ip")?.let { ToyEditHolder.setIp(it, intent.getLongExtra("ipId", -1L)) }
            intent.getStringExtra("key_category")?.let { ToyEditHolder.setCategory(it, intent.getLongExtra("categoryId", -1L)) }
            intent.getStringExtra("key_brand")?.let { ToyEditHolder.setBrand(it, intent.getLongExtra("brandId", -1L)) }
            intent.getStringExtra("key_series_one")?.let { ToyEditHolder.setSeries(it, intent.getLongExtra("seriesOneId", -1L)) }
            intent.getStringExtra("key_series_two")?.let { ToyEditHolder.setSubSeries(it, intent.getLongExtra("seriesTwoId", -1L)) }
        }
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.ivBack.setSingleClickListener { finish() }
        mBinding.welfareText.setSingleClickListener { viewModel.seeWeal() }
        // Four pictures per row.
        mBinding.photoArea.rvSelectPhoto.layoutManager = GridLayoutManager(this, 4)
        mBinding.photoArea.rvSelectPhoto.adapter = photoAdapter
        photoAdapter.setOnItemClickListener { _, _, _ -> openPictureEditor() }
        photoAdapter.setOnItemChildClickListener { _, _, _ -> openPictureEditor() }
        // the text fields, by their type on the field page: its title (ToyEditHolder.arrTitle) and whether the page
        // refuses it empty (name, category, brand, series)
        with(mBinding.areaEdit) {
            // Each number is the field's type on the field page and its index into
            // ToyEditHolder.arrTitle. Types 5 (tags), 11 (parts) and 14 (sold state) are left out
            // here and handled by their own rows below.
            listOf(
                viewToyIp to 0, viewToyCategory to 1, viewToyBrand to 2, viewToySeries to 3, viewToyChildSeries to 4,
                viewToyName to 6, viewToyVersion to 7, viewToyCount to 8, viewToySpecs to 9, viewToyMaterial to 10,
                viewToySellPrice to 12, viewToyIntroduction to 13
            ).forEach { (row, type) ->
                row.setTitle(ToyEditHolder.arrTitle[type], must = type in listOf(6, 1, 2, 3))
                // The field page writes the typed value into ToyEditHolder. No result comes back
                // to this activity.
                row.setSingleClickListener {
                    startActivity(Intent(this@EditToyActivity, AddNewToyInfoActivity::class.java).putExtra("input_toy_type", type))
                }
            }
            viewToyTag.setTitle(ToyEditHolder.arrTitle[5])
            viewToySellDate.setTitle(R.string.toy_detail_release_date)
            viewToyDiyState.setTitle(R.string.picture_diy_label, arrow = false)
            viewToySoldState.setTitle(ToyEditHolder.arrTitle[14], arrow = false)
            viewToyParts.setTitle(ToyEditHolder.arrTitle[11], arrow = false)
            viewToyTag.setSingleClickListener { startActivity(Intent(this@EditToyActivity, EditToyTagsActivity::class.java)) }
            viewToySellDate.setSingleClickListener {
                // An empty or unparsable held sell date becomes null, and the dialog is then
                // opened without a preset date.
                val held = runCatching { SimpleDateFormat(SOLD_TIME_FORMAT, Locale.US).parse(ToyEditHolder.soldTime) }.getOrNull()
                BirthdayDialogFragment.newInstance(held).show(supportFragmentManager, "sell_date")
            }
            // The holder and the grid's DIY marking are updated together, so the pictures always
            // match the choice.
            groupDiy.setOnCheckedChangeListener { _, id ->
                ToyEditHolder.setDiy(id == R.id.btn_diy_y)
                photoAdapter.setShowDIY(id == R.id.btn_diy_y)
            }
            // Only the "yes" button gives 1; any other checked id gives 0.
            groupSold.setOnCheckedChangeListener { _, id -> ToyEditHolder.setSoldState(if (id == R.id.btn_sold_y) 1 else 0) }
            groupPart.setOnCheckedChangeListener { _, id -> ToyEditHolder.setParts(if (id == R.id.btn_part_y) 1 else 0) }
        }
        // Tapping a label toggles its check box, just like tapping the box itself.
        mBinding.imageLabel.setSingleClickListener { mBinding.imageCheck.toggle() }
        mBinding.selfImageLabel.setSingleClickListener { mBinding.selfImageCheck.toggle() }
        mBinding.infoLabel.setSingleClickListener { mBinding.infoCheck.toggle() }
        mBinding.submitButton.setSingleClickListener { submit() }
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        // Fires for the toy loaded by id, for the toy picked from search, and again for the held
        // value after a recreation.
        toyViewModel.toyDetailLiveData.observe(this) { detail ->
            if (detail != null) {
                // Checking a radio button below also fires its change listener, which writes the
                // sold and parts states back into the holder.
                if (!skipHeldDetail) {
                    // Copying the detail and its tag list means holder edits do not change the
                    // object held by the LiveData.
                    ToyEditHolder.initToyDetail(detail.copy(tags = ArrayList(detail.tags.orEmpty())))
                    mBinding.areaEdit.groupSold.check(if (detail.soldState == 1) R.id.btn_sold_y else R.id.btn_sold_n)
                    mBinding.areaEdit.groupPart.check(if (detail.isParts == 1) R.id.btn_part_y else R.id.btn_part_n)
                }
                // Only the first delivery after a recreation is skipped; any later one is applied.
                skipHeldDetail = false
                // The URLs from officialPicV1 are used when that list is non-empty. A null or
                // empty officialPicV1 falls back to the plain officialPic URLs.
                val pictures = detail.officialPicV1?.takeIf { it.isNotEmpty() }?.map { it.url.orEmpty() } ?: detail.officialPic.orEmpty()
                // The add tile always comes last, after the toy's pictures.
                photoAdapter.setList(pictures.map { PictureItem(it) } + AddPictureItem)
            }
        }
        viewModel.wealUrlLiveData.observe(this) { url ->
            if (!url.isNullOrEmpty()) AppRouter.openPage(url)
        }
        // Both create and update outcomes are handled the same way.
        viewModel.addToySuccessLiveData().observe(this) { onSubmitted(it) }
        viewModel.updateSuccessLiveData().observe(this) { onSubmitted(it) }
    }

    private fun openPictureEditor() {
        // For a new toy this passes -1.
        startActivity(Intent(this, EditPictureActivity::class.java).putExtra("toy_id", toyId))
    }

    override fun onDateSelected(date: Date) {
        // Locale.US keeps the digits ASCII, so the text parses again with the same pattern when
        // the dialog reopens.
        ToyEditHolder.setSoldTime(SimpleDateFormat(SOLD_TIME_FORMAT, Locale.US).format(date))
    }

    private fun submit() {
        // The name is the only field checked here. The other required fields are enforced on their
        // field pages.
        if (ToyEditHolder.toyName.isBlank()) {
            // The toast's message starts with the name field's own title.
            ToastUtils.showBlackToast(getString(ToyEditHolder.arrTitle[6]) + "不能为空")
            return
        }
        if (isEdit) {
            // fix reasons: 1 real photos, 2 default pictures, 3 info (as the review screens read them)
            val reasons = listOfNotNull(
                "1".takeIf { mBinding.selfImageCheck.isChecked },
                "2".takeIf { mBinding.imageCheck.isChecked },
                "3".takeIf { mBinding.infoCheck.isChecked }
            )
            // At least one fix reason is required. With real photos and info checked, the reasons
            // list is ["1", "3"].
            if (reasons.isEmpty()) {
                ToastUtils.showBlackToast(getString(R.string.edit_toy_reason_needed))
                return
            }
            // With real photos and info checked this stores "1,3".
            ToyEditHolder.setFixReasonCode(reasons.joinToString(","))
            viewModel.updateToy(ToyEditHolder.buildToyInfoAudit())
        } else {
            viewModel.createToy(ToyEditHolder.buildToyInfoAudit())
        }
    }

    private fun onSubmitted(success: Boolean?) {
        // A null or false result does nothing, so the form stays open for another try.
        if (success == true) {
            ToastUtils.showBlackToast(getString(R.string.edit_toy_submitted))
            // Clearing the holder means the next time the editor opens it starts empty.
            ToyEditHolder.reset()
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_CODE_SEARCH_TOY) return
        // The search page returns the chosen toy as a Serializable SearchToy.
        val toy = data?.getSerializableExtra("key_click_toy") as? SearchToy
        // Without a picked toy there is nothing to edit, so the editor closes.
        if (resultCode != Activity.RESULT_OK || toy == null) {
            finish()
            return
        }
        // From here on, saved state and the picture editor use the picked id. The detail load
        // feeds the observer, which fills the form.
        toyId = toy.id
        toyViewModel.getToyDetail(toyId)
    }
}
