/*
 * Binds the order confirmation screen's views to an OrderViewModel. Seven LiveData values drive
 * texts, visibilities, images and colors: shipping address, deadline time, buy count, product,
 * total price, agree flag and notify phone. A setter, a LiveData change or invalidateAll sets bits
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock, recomputes only the values whose bits are set, and writes only the affected views.
 * Five views send clicks through IndexedClickListener into onItemClick, which calls the matching
 * view model action; with no view model, reads give null, zero or false and clicks do nothing.
 */
package com.valrora.easytoys.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.xiaomi.common.widget.AvatarView;
import com.xiaomi.common.widget.ToolBar;
import com.valrora.easytoys.R;
import com.valrora.easytoys.pay.DepositView;
import com.valrora.easytoys.pay.data.Product;
import com.valrora.easytoys.pay.data.ShippingAddress;
import com.valrora.easytoys.pay.viewmodel.OrderViewModel;

import app.util2.DateUtils2;
import app.util2.DisplayFormat;
import app.util2.StringUtils;
import app.blur.BindingAdapters;
import app.view.click.IndexedClickListener;

public class ActivityConfirmActivityBindingImpl extends ActivityConfirmActivityBinding implements IndexedClickListener.ItemClickCallback {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has nothing to
     * inflate into sub-bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views found by id rather than by binding
     * tag; filled once in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // bits 0-6: observed live data, bit 7: view model, bit 8: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Slot 0 of the bindings array, the layout root; it is passed to setRootTag in the
     * constructor.
     */
    @NonNull
    private final LinearLayoutCompat mRootLayout;
    /**
     * Shown when the product is not a deposit sale and hidden when it is, the reverse of
     * mDepositLayout.
     */
    @NonNull
    private final Group mGroupDeposit;
    /**
     * Shown only for deposit-sale products, using the same isDeposit test as depositGroup.
     */
    @NonNull
    private final ConstraintLayout mDepositLayout;
    /**
     * Shows the no-address message, whose string resource is chosen by whether the product is a
     * deposit sale.
     */
    @NonNull
    private final TextView mTvDepositStatus;
    /**
     * The five click callbacks are built once in the constructor and attached to their views only
     * on a full rebind (bit 0x100). Each carries the index that onItemClick switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback4;

    static {
        sIncludes = null;
        // Slots 31 to 41 hold views that get no data from the view model; the constructor passes
        // them to the superclass only as references.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 31);
        sViewsWithIds.put(R.id.nv_content, 32);
        sViewsWithIds.put(R.id.iv_right_arrow, 33);
        sViewsWithIds.put(R.id.iv_empty, 34);
        sViewsWithIds.put(R.id.tv_single_price, 35);
        sViewsWithIds.put(R.id.tv_postage_type, 36);
        sViewsWithIds.put(R.id.v_division, 37);
        sViewsWithIds.put(R.id.tv_buy_num, 38);
        sViewsWithIds.put(R.id.tv_edit_phone, 39);
        sViewsWithIds.put(R.id.v_division_1, 40);
        sViewsWithIds.put(R.id.tv_all, 41);
    }

    /**
     * Public entry point: mapBindings walks the root and fills a 42-slot array (indices 0 to 41)
     * with the layout's views, which the private constructor then unpacks.
     */
    public ActivityConfirmActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    /**
     * The 7 passed to super is the number of local observer slots, matching registration ids 0 to
     * 6 used with updateLiveDataRegistration and onFieldChange. The array casts must match the
     * view types at each slot, or construction fails with ClassCastException.
     */
    private ActivityConfirmActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
                , (CheckBox) bindings[28]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (Group) bindings[14]
                , (ImageView) bindings[23]
                , (ImageView) bindings[8]
                , (ImageView) bindings[34]
                , (AvatarView) bindings[11]
                , (ImageView) bindings[21]
                , (ImageView) bindings[33]
                , (ImageView) bindings[10]
                , (NestedScrollView) bindings[32]
                , (ToolBar) bindings[31]
                , (TextView) bindings[41]
                , (TextView) bindings[29]
                , (TextView) bindings[9]
                , (TextView) bindings[38]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[26]
                , (TextView) bindings[39]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[20]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[22]
                , (TextView) bindings[5]
                , (TextView) bindings[30]
                , (TextView) bindings[19]
                , (TextView) bindings[36]
                , (TextView) bindings[35]
                , (TextView) bindings[18]
                , (TextView) bindings[27]
                , (DepositView) bindings[24]
                , (View) bindings[37]
                , (View) bindings[40]
        );
        // Clears the tag on each view mapBindings located, so no view keeps a leftover tag value.
        this.checkBox.setTag(null);
        this.addressEmptyLayout.setTag(null);
        this.selectAddressLayout.setTag(null);
        this.depositGroup.setTag(null);
        this.addIcon.setTag(null);
        this.businessHeaderIcon.setTag(null);
        this.avatarView.setTag(null);
        this.reduceIcon.setTag(null);
        this.selfOperatedIcon.setTag(null);
        this.mRootLayout = (LinearLayoutCompat) bindings[0];
        this.mRootLayout.setTag(null);
        this.mGroupDeposit = (Group) bindings[17];
        this.mGroupDeposit.setTag(null);
        this.mDepositLayout = (ConstraintLayout) bindings[25];
        this.mDepositLayout.setTag(null);
        this.mTvDepositStatus = (TextView) bindings[7];
        this.mTvDepositStatus.setTag(null);
        this.allAmountText.setTag(null);
        this.businessNameText.setTag(null);
        this.depositText.setTag(null);
        this.depositDeadlineText.setTag(null);
        this.depositPhoneText.setTag(null);
        this.goodsDescText.setTag(null);
        this.goodsNameText.setTag(null);
        this.limitText.setTag(null);
        this.locationText.setTag(null);
        this.locationDetailText.setTag(null);
        this.nameText.setTag(null);
        this.numText.setTag(null);
        this.phoneText.setTag(null);
        this.postText.setTag(null);
        this.postageText.setTag(null);
        this.singlePriceValueText.setTag(null);
        this.urlText.setTag(null);
        this.depositView.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback3 = new IndexedClickListener(this, 3);
        // The index given to each listener is the sourceId that onItemClick receives; changing one
        // here requires changing the matching case there.
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback5 = new IndexedClickListener(this, 5);
        mCallback4 = new IndexedClickListener(this, 4);
        // Marks everything dirty so the first executeBindings writes every view and installs the
        // click listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flag: any pending bits are replaced by 0x100, and that bit alone
     * still passes every mask tested in executeBindings, so nothing is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the full-rebind bit left by the constructor until
     * the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 4 is accepted and routed to setOrderViewModel; any other id leaves state
     * untouched and returns false so the caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setOrderViewModel((OrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model, then sets bit 0x80. Every group mask in executeBindings includes
     * 0x80, so a new view model makes all seven LiveData values be fetched again and their
     * observers moved to the new instances.
     */
    @Override
    public void setOrderViewModel(@Nullable OrderViewModel OrderViewModel) {
        this.mOrderViewModel = OrderViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Id 4 matches the id accepted by setVariable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The localFieldId is the slot number given to updateLiveDataRegistration for that LiveData,
     * so the cases must stay in step with those calls. Unknown slots return false and mark
     * nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCurrentAddress((MutableLiveData<ShippingAddress>) object, fieldId);
            case 1:
                return onChangeViewModelCurrentDeadLineTime((MutableLiveData<Long>) object, fieldId);
            case 2:
                return onChangeViewModelCurrentBuyNum((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelCurrentProductLiveData((MutableLiveData<Product>) object, fieldId);
            case 4:
                return onChangeViewModelCurrentAllPrice((MutableLiveData<Long>) object, fieldId);
            case 5:
                return onChangeViewModelIsAgreeLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelCurrentNotifyPhone((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * A fieldId of 0 is the only change that counts; it sets this LiveData's dirty bit (address is
     * bit 0x1) and returns true so a rebind follows. Any other fieldId is ignored.
     */
    private boolean onChangeViewModelCurrentAddress(MutableLiveData<ShippingAddress> ViewModelCurrentAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the deadline time, bit 0x2.
     */
    private boolean onChangeViewModelCurrentDeadLineTime(MutableLiveData<Long> ViewModelCurrentDeadLineTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the buy count, bit 0x4.
     */
    private boolean onChangeViewModelCurrentBuyNum(MutableLiveData<Integer> ViewModelCurrentBuyNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the product, bit 0x8.
     */
    private boolean onChangeViewModelCurrentProductLiveData(MutableLiveData<Product> ViewModelCurrentProductLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the total price, bit 0x10.
     */
    private boolean onChangeViewModelCurrentAllPrice(MutableLiveData<Long> ViewModelCurrentAllPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the agree flag, bit 0x20.
     */
    private boolean onChangeViewModelIsAgreeLiveData(MutableLiveData<Boolean> ViewModelIsAgreeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the notify phone, bit 0x40.
     */
    private boolean onChangeViewModelCurrentNotifyPhone(MutableLiveData<String> ViewModelCurrentNotifyPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases: compute values for the dirty groups, derive dependent texts, then
     * write views whose masks match. Each mask ORs 0x180 (view model or full rebind) with one or
     * more LiveData bits. Bits above 0x100 are set only in the local copy to record which branch
     * was taken, and some later steps read them.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a change that arrives during the
        // rebind sets a fresh bit and is handled by the next pass, not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OrderViewModel viewModel = mOrderViewModel;
        ShippingAddress viewModelCurrentAddressValue;
        boolean addressPresent;
        String viewModelCurrentAddressReceiveName;
        String viewModelCurrentAddressReceiveMobile;
        int addressEmptyVisibility;
        int selectAddressVisibility;
        int buyNum;
        String buyNumText;
        Product productValue;
        boolean productPresent;
        boolean isDeposit;
        String merchantName;
        String merchantPic;
        String headerImage;
        long price;
        long postage;
        String limitTextValue;
        int limitVisibility;
        String noAddressText;
        String depositFullPriceText;
        int businessHeaderVisibility;
        int selfOperatedVisibility;
        int depositLayoutVisibility;
        int noDepositGroupVisibility;
        boolean preSaleStarted;
        int preSaleColor;
        Drawable preSaleBg;
        long viewModelCurrentAllPriceValue;
        boolean viewModelIsAgreeLiveDataValue;
        String viewModelCurrentNotifyPhoneValue;

        // 0x1ff covers bits 0 to 8; when none is set every value takes its default and no view is
        // written below.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // Runs for address changes (0x1) or a view model or full rebind; re-registering slot 0
            // moves the observer when the view model's LiveData instance changes.
            if ((dirtyFlags & 0x181L) != 0L) {
                LiveData<ShippingAddress> currentAddress = viewModel != null ? viewModel.getCurrentAddress() : null;
                updateLiveDataRegistration(0, currentAddress);
                viewModelCurrentAddressValue = currentAddress != null ? currentAddress.getValue() : null;
                if (viewModelCurrentAddressValue != null) {
                    viewModelCurrentAddressReceiveName = viewModelCurrentAddressValue.getReceiveName();
                    viewModelCurrentAddressReceiveMobile = viewModelCurrentAddressValue.getReceiveMobile();
                } else {
                    viewModelCurrentAddressReceiveName = null;
                    viewModelCurrentAddressReceiveMobile = null;
                }
                boolean addressMissing = viewModelCurrentAddressValue == null;
                addressPresent = viewModelCurrentAddressValue != null;
                if (addressMissing) {
                    // These branch bits are not tested again below. Bit 0x4000 (set when present)
                    // gates the allAddress call and 0x100000000 gates getDetailAddress, so those
                    // getters run only on a non-null address.
                    dirtyFlags |= 0x1000L | 0x40000L;
                } else {
                    dirtyFlags |= 0x800L | 0x20000L;
                }
                if (addressPresent) {
                    dirtyFlags |= 0x4000L | 0x100000000L;
                } else {
                    dirtyFlags |= 0x2000L | 0x80000000L;
                }
                // Example: a null address shows addressEmptyLayout and hides selectAddressLayout;
                // any address does the reverse.
                addressEmptyVisibility = addressMissing ? View.VISIBLE : View.GONE;
                selectAddressVisibility = addressMissing ? View.GONE : View.VISIBLE;
            } else {
                viewModelCurrentAddressValue = null;
                viewModelCurrentAddressReceiveName = null;
                viewModelCurrentAddressReceiveMobile = null;
                addressEmptyVisibility = 0;
                selectAddressVisibility = 0;
                addressPresent = false;
            }

            // 0x18c fires on buy count or product changes, because DepositView needs both values
            // at the end of this method.
            if ((dirtyFlags & 0x18cL) != 0L) {
                LiveData<Integer> currentBuyNum = viewModel != null ? viewModel.getCurrentBuyNum() : null;
                updateLiveDataRegistration(2, currentBuyNum);
                // safeUnbox turns a null count into 0, so an unset count displays as "0".
                buyNum = ViewDataBinding.safeUnbox(currentBuyNum != null ? currentBuyNum.getValue() : null);
                // The number text is rebuilt only when the count itself or the view model changed,
                // not on a product-only change.
                if ((dirtyFlags & 0x184L) != 0L) {
                    buyNumText = String.valueOf(buyNum);
                } else {
                    buyNumText = null;
                }
            } else {
                buyNum = 0;
                buyNumText = null;
            }

            // 0x18e fires on deadline, buy count or product changes, since each of those later
            // needs productValue or its pre-sale step.
            if ((dirtyFlags & 0x18eL) != 0L) {
                LiveData<Product> currentProduct = viewModel != null ? viewModel.getCurrentProductLiveData() : null;
                updateLiveDataRegistration(3, currentProduct);
                productValue = currentProduct != null ? currentProduct.getValue() : null;
                // Product display values are computed only when the product group (0x188) is
                // dirty; a deadline- or count-only pass fetches the product but leaves these at
                // their defaults.
                if ((dirtyFlags & 0x188L) != 0L) {
                    int limitBuyNum;
                    long preSalePrice;
                    int merchantType;
                    int saleType;
                    if (productValue != null) {
                        merchantPic = productValue.getMerchantPic();
                        saleType = productValue.getSaleType();
                        price = productValue.getPrice();
                        postage = productValue.getPostage();
                        merchantName = productValue.getMerchantName();
                        limitBuyNum = productValue.getLimitBuyNum();
                        preSalePrice = productValue.getPreSalePrice();
                        merchantType = productValue.getMerchantType();
                        headerImage = productValue.getHeaderImage();
                    } else {
                        // With no product every number is 0, so saleType 0 gives a non-deposit
                        // layout, merchantType 0 shows the self-operated icon, and limitBuyNum 0
                        // is not below 0, so the limit text stays visible.
                        price = 0L;
                        postage = 0L;
                        preSalePrice = 0L;
                        saleType = 0;
                        merchantName = null;
                        merchantPic = null;
                        limitBuyNum = 0;
                        merchantType = 0;
                        headerImage = null;
                    }
                    productPresent = productValue != null;
                    dirtyFlags |= productPresent ? 0x40000000L : 0x20000000L;
                    boolean merchantPicEmpty = StringUtils.isNullOrEmpty(merchantPic);
                    // sale type 2 is a deposit (pre-sale) product
                    isDeposit = saleType == 2;
                    // Both prices go through DisplayFormat.formatPrice and become the two
                    // arguments of the market_deposit_full_price string.
                    String priceText = DisplayFormat.formatPrice(price);
                    limitTextValue = limitText.getResources()
                            .getString(R.string.market_limit_num, Integer.valueOf(limitBuyNum));
                    // A negative limit hides limitText; zero or more shows it with
                    // market_limit_num filled with that count.
                    boolean noLimit = limitBuyNum < 0;
                    String preSalePriceText = DisplayFormat.formatPrice(preSalePrice);
                    // Only merchantType 0 shows selfOperatedIcon; the merchant header icon is
                    // hidden when merchantPic is null or empty.
                    boolean selfOperated = merchantType == 0;
                    dirtyFlags |= merchantPicEmpty ? 0x400L : 0x200L;
                    if (isDeposit) {
                        dirtyFlags |= 0x4000000L | 0x10000000L | 0x400000000L;
                    } else {
                        dirtyFlags |= 0x2000000L | 0x8000000L | 0x200000000L;
                    }
                    dirtyFlags |= noLimit ? 0x4000000000L : 0x2000000000L;
                    dirtyFlags |= selfOperated ? 0x100000L : 0x80000L;
                    businessHeaderVisibility = merchantPicEmpty ? View.GONE : View.VISIBLE;
                    depositLayoutVisibility = isDeposit ? View.VISIBLE : View.GONE;
                    noDepositGroupVisibility = isDeposit ? View.GONE : View.VISIBLE;
                    noAddressText = mTvDepositStatus.getResources()
                            .getString(isDeposit ? R.string.market_no_address_deposit : R.string.market_no_address);
                    limitVisibility = noLimit ? View.GONE : View.VISIBLE;
                    depositFullPriceText = depositText.getResources()
                            .getString(R.string.market_deposit_full_price, preSalePriceText, priceText);
                    selfOperatedVisibility = selfOperated ? View.VISIBLE : View.GONE;
                } else {
                    depositFullPriceText = null;
                    limitTextValue = null;
                    limitVisibility = 0;
                    noAddressText = null;
                    businessHeaderVisibility = 0;
                    isDeposit = false;
                    merchantName = null;
                    merchantPic = null;
                    price = 0L;
                    postage = 0L;
                    depositLayoutVisibility = 0;
                    noDepositGroupVisibility = 0;
                    headerImage = null;
                    productPresent = false;
                    selfOperatedVisibility = 0;
                }
                // 0x18a fires on deadline or product changes; the pre-sale step is read again so
                // the countdown text can follow a new deadline.
                if ((dirtyFlags & 0x18aL) != 0L) {
                    int preSaleStep = productValue != null ? productValue.getPreSaleStep() : 0;
                    // Only a step value of 1 counts as started; any other value, including the 0
                    // used with no product, takes the ended branch.
                    preSaleStarted = preSaleStep == 1;
                    if ((dirtyFlags & 0x188L) != 0L) {
                        dirtyFlags |= preSaleStarted ? (0x10000L | 0x1000000L) : (0x8000L | 0x800000L);
                    }
                    // Bit 0x400000 marks the started case and gates the deadline LiveData read
                    // below, so the deadline is registered and read only while pre-sale has
                    // started.
                    dirtyFlags |= preSaleStarted ? 0x400000L : 0x200000L;
                    if ((dirtyFlags & 0x188L) != 0L) {
                        // Text color and background come from resources and are picked together,
                        // so the two always match one state.
                        preSaleColor = ViewDataBinding.getColorFromResource(depositDeadlineText,
                                preSaleStarted ? R.color.color_ff4310 : R.color.color_6f7373);
                        preSaleBg = AppCompatResources.getDrawable(depositDeadlineText.getContext(),
                                preSaleStarted ? R.drawable.shape_deposit_start : R.drawable.shape_deposit_end);
                    } else {
                        preSaleColor = 0;
                        preSaleBg = null;
                    }
                } else {
                    preSaleBg = null;
                    preSaleColor = 0;
                    preSaleStarted = false;
                }
            } else {
                preSaleBg = null;
                limitTextValue = null;
                preSaleStarted = false;
                noAddressText = null;
                productValue = null;
                businessHeaderVisibility = 0;
                selfOperatedVisibility = 0;
                isDeposit = false;
                merchantName = null;
                merchantPic = null;
                preSaleColor = 0;
                limitVisibility = 0;
                postage = 0L;
                depositFullPriceText = null;
                depositLayoutVisibility = 0;
                noDepositGroupVisibility = 0;
                headerImage = null;
                price = 0L;
                productPresent = false;
            }

            if ((dirtyFlags & 0x190L) != 0L) {
                LiveData<Long> currentAllPrice = viewModel != null ? viewModel.getCurrentAllPrice() : null;
                updateLiveDataRegistration(4, currentAllPrice);
                viewModelCurrentAllPriceValue = ViewDataBinding.safeUnbox(
                        currentAllPrice != null ? currentAllPrice.getValue() : null);
            } else {
                viewModelCurrentAllPriceValue = 0L;
            }

            if ((dirtyFlags & 0x1a0L) != 0L) {
                LiveData<Boolean> isAgreeLiveData = viewModel != null ? viewModel.getIsAgreeLiveData() : null;
                updateLiveDataRegistration(5, isAgreeLiveData);
                viewModelIsAgreeLiveDataValue = ViewDataBinding.safeUnbox(
                        isAgreeLiveData != null ? isAgreeLiveData.getValue() : null);
            } else {
                viewModelIsAgreeLiveDataValue = false;
            }

            if ((dirtyFlags & 0x1c0L) != 0L) {
                LiveData<String> currentNotifyPhone = viewModel != null ? viewModel.getCurrentNotifyPhone() : null;
                updateLiveDataRegistration(6, currentNotifyPhone);
                viewModelCurrentNotifyPhoneValue = currentNotifyPhone != null ? currentNotifyPhone.getValue() : null;
            } else {
                viewModelCurrentNotifyPhoneValue = null;
            }
        } else {
            // Reached when no group bit is set; every value is defaulted so the write phase, which
            // then matches no mask, still sees assigned locals.
            selfOperatedVisibility = 0;
            businessHeaderVisibility = 0;
            headerImage = null;
            viewModelCurrentAddressValue = null;
            viewModelCurrentAddressReceiveName = null;
            depositLayoutVisibility = 0;
            viewModelIsAgreeLiveDataValue = false;
            addressEmptyVisibility = 0;
            viewModelCurrentAddressReceiveMobile = null;
            merchantPic = null;
            selectAddressVisibility = 0;
            noDepositGroupVisibility = 0;
            buyNum = 0;
            buyNumText = null;
            viewModelCurrentNotifyPhoneValue = null;
            addressPresent = false;
            limitTextValue = null;
            isDeposit = false;
            preSaleStarted = false;
            productValue = null;
            preSaleBg = null;
            depositFullPriceText = null;
            merchantName = null;
            noAddressText = null;
            productPresent = false;
            preSaleColor = 0;
            limitVisibility = 0;
            postage = 0L;
            price = 0L;
            viewModelCurrentAllPriceValue = 0L;
        }

        // Fetched only when the address branch recorded a present address (bit 0x100000000).
        String detailAddress = (dirtyFlags & 0x100000000L) != 0L && viewModelCurrentAddressValue != null
                ? viewModelCurrentAddressValue.getDetailAddress() : null;
        String preSaleText;
        if ((dirtyFlags & 0x400000L) != 0L) {
            // Example: a started product with a deadline of null unboxes to 0, and
            // formatDuration(0, true) fills market_deposit_limit_time.
            LiveData<Long> currentDeadLineTime = viewModel != null ? viewModel.getCurrentDeadLineTime() : null;
            updateLiveDataRegistration(1, currentDeadLineTime);
            Long deadLineTimeValue = currentDeadLineTime != null ? currentDeadLineTime.getValue() : null;
            String deadLineText = DateUtils2.formatDuration(ViewDataBinding.safeUnbox(deadLineTimeValue), true);
            preSaleText = depositDeadlineText.getResources().getString(R.string.market_deposit_limit_time, deadLineText);
        } else {
            preSaleText = null;
        }
        String allAddress = (dirtyFlags & 0x4000L) != 0L && viewModelCurrentAddressValue != null
                ? viewModelCurrentAddressValue.allAddress() : null;
        // Deposit group visibility requires both a present product and sale type 2; a missing
        // product forces isDeposit off before the visibility is chosen.
        long productDirtyFlags = dirtyFlags & 0x188L;
        int depositGroupVisibility;
        if (productDirtyFlags != 0L) {
            if (!productPresent) {
                isDeposit = false;
            }
            dirtyFlags |= isDeposit ? 0x1000000000L : 0x800000000L;
            depositGroupVisibility = isDeposit ? View.VISIBLE : View.GONE;
        } else {
            depositGroupVisibility = 0;
        }
        long addressDirtyFlags = dirtyFlags & 0x181L;
        String detailAddressText;
        // With no address both location lines show market_no_null instead of the null address
        // texts.
        if (addressDirtyFlags != 0L) {
            if (!addressPresent) {
                allAddress = locationText.getResources().getString(R.string.market_no_null);
            }
            detailAddressText = !addressPresent
                    ? locationDetailText.getResources().getString(R.string.market_no_null) : detailAddress;
        } else {
            detailAddressText = null;
            allAddress = null;
        }
        // Shared test for pre-sale text: if the step is not 1, the countdown text is replaced by
        // market_deposit_end.
        boolean preSaleDirty = (dirtyFlags & 0x18aL) != 0L;
        if (preSaleDirty) {
            if (!preSaleStarted) {
                preSaleText = depositDeadlineText.getResources().getString(R.string.market_deposit_end);
            }
        } else {
            preSaleText = null;
        }

        // Checkbox state follows the agree LiveData; clicks go to clickAgree rather than changing
        // the state here.
        if ((dirtyFlags & 0x1a0L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelIsAgreeLiveDataValue);
        }
        // Listeners are attached only on a full rebind, which the constructor triggers through
        // invalidateAll, so they are set once.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.checkBox.setOnClickListener(mCallback4);
            this.addIcon.setOnClickListener(mCallback2);
            this.reduceIcon.setOnClickListener(mCallback1);
            this.postText.setOnClickListener(mCallback5);
            this.urlText.setOnClickListener(mCallback3);
        }
        // Address views are written together whenever the address group was computed, keeping
        // visibility and texts in step.
        if (addressDirtyFlags != 0L) {
            this.addressEmptyLayout.setVisibility(addressEmptyVisibility);
            this.selectAddressLayout.setVisibility(selectAddressVisibility);
            TextViewBindingAdapter.setText(this.locationText, allAddress);
            TextViewBindingAdapter.setText(this.locationDetailText, detailAddressText);
            TextViewBindingAdapter.setText(this.nameText, viewModelCurrentAddressReceiveName);
            TextViewBindingAdapter.setText(this.phoneText, viewModelCurrentAddressReceiveMobile);
        }
        // Every product-driven view is written together; with a null product the adapters receive
        // null or zero values.
        if ((dirtyFlags & 0x188L) != 0L) {
            this.depositGroup.setVisibility(depositGroupVisibility);
            this.businessHeaderIcon.setVisibility(businessHeaderVisibility);
            BindingAdapters.loadImage(this.businessHeaderIcon, merchantPic);
            this.avatarView.setAvatarUrl(headerImage);
            this.selfOperatedIcon.setVisibility(selfOperatedVisibility);
            this.mGroupDeposit.setVisibility(noDepositGroupVisibility);
            this.mDepositLayout.setVisibility(depositLayoutVisibility);
            TextViewBindingAdapter.setText(this.mTvDepositStatus, noAddressText);
            TextViewBindingAdapter.setText(this.businessNameText, merchantName);
            TextViewBindingAdapter.setText(this.depositText, depositFullPriceText);
            ViewBindingAdapter.setBackground(this.depositDeadlineText, preSaleBg);
            this.depositDeadlineText.setTextColor(preSaleColor);
            BindingAdapters.setGoodsDesc(this.goodsDescText, productValue);
            BindingAdapters.setGoodsName(this.goodsNameText, productValue);
            TextViewBindingAdapter.setText(this.limitText, limitTextValue);
            this.limitText.setVisibility(limitVisibility);
            BindingAdapters.setPostage(this.postageText, postage);
            BindingAdapters.setSinglePrice(this.singlePriceValueText, price);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            BindingAdapters.setAllPrice(this.allAmountText, viewModelCurrentAllPriceValue);
        }
        // Text here may come from a deadline-only change, while color and background above change
        // only with the product group.
        if (preSaleDirty) {
            TextViewBindingAdapter.setText(this.depositDeadlineText, preSaleText);
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            TextViewBindingAdapter.setText(this.depositPhoneText, viewModelCurrentNotifyPhoneValue);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            TextViewBindingAdapter.setText(this.numText, buyNumText);
        }
        // Runs on count or product changes so the deposit view always gets the current pair of
        // product and quantity.
        if ((dirtyFlags & 0x18cL) != 0L) {
            BindingAdapters.setDeposit(this.depositView, productValue, buyNum);
        }
    }

    /**
     * sourceId is the index given to the IndexedClickListener in the constructor: 1 reduce icon, 2
     * add icon, 3 url text, 4 checkbox, 5 post text. Each case calls the view model only when one
     * is set, so clicks before setOrderViewModel are dropped; an unknown index does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        OrderViewModel viewModel = mOrderViewModel;
        // Holds the non-null check for the view model; each case sets it again before use.
        boolean viewModelChangeNumAndroidViewViewNull = false;

        switch (sourceId) {
            case 1: {
                viewModelChangeNumAndroidViewViewNull = (viewModel) != (null);
                if (viewModelChangeNumAndroidViewViewNull) {
                    viewModel.reduceBuyNum();
                }
                break;
            }
            case 2: {
                viewModelChangeNumAndroidViewViewNull = (viewModel) != (null);
                if (viewModelChangeNumAndroidViewViewNull) {
                    viewModel.addBuyNum();
                }
                break;
            }
            case 3: {
                viewModelChangeNumAndroidViewViewNull = (viewModel) != (null);
                if (viewModelChangeNumAndroidViewViewNull) {
                    viewModel.clickUrl();
                }
                break;
            }
            case 4: {
                viewModelChangeNumAndroidViewViewNull = (viewModel) != (null);
                if (viewModelChangeNumAndroidViewViewNull) {
                    viewModel.clickAgree();
                }
                break;
            }
            case 5: {
                viewModelChangeNumAndroidViewViewNull = (viewModel) != (null);
                if (viewModelChangeNumAndroidViewViewNull) {
                    viewModel.selectPost();
                }
                break;
            }
        }
    }
}
