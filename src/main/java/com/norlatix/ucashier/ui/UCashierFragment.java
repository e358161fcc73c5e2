/*
 * Drives a payment cashier screen. The presenter pushes order data and loading state through the
 * CashierView callbacks, and this fragment renders them into a header, a pay-type list, a notice
 * marquee and a confirm button. The list adapter hands the header view back through
 * HeaderListener, so showOrder can only fill the header after that callback has stored
 * mHeaderView. A tap on confirm first requests permissions, and only a granted result reaches
 * submitPay. Card and coupon choices open chooser fragments under request codes 1001 and 2001, and
 * their results return in doFragmentResult to update the adapter's wallet item.
 */
package com.norlatix.ucashier.ui;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import payment.callback.ActionCallback;
import payment.countdown.WindowUtils;
import app.cashier.model.CardPayType;
import app.cashier.model.CashierOrder;
import app.cashier.model.CouponInfo;
import app.cashier.model.PayType;
import app.cashier.model.WalletSubPayType;
import app.cashier.pay.CashierContract;
import app.cashier.pay.CashierPresenter;
import app.cashier.pay.PayResultUtils;
import app.task.ui.Presenter;
import app.task.ui.ProgressDialogFragment;
import app.payment.common.PermissionUtils;
import app.payment.common.PriceUtils;

import com.norlatix.ucashier.R;
import com.norlatix.ucashier.component.MarqueeView;
import com.norlatix.ucashier.component.PayTypeItemHeader;
import com.norlatix.ucashier.component.RetentionLayout;
import com.norlatix.ucashier.viewholder.PayTypeListAdapter;

public class UCashierFragment
        extends BaseUCashierFragment
        implements CashierContract.CashierView {
    private static final String TAG = "UCashierFragment";

    private PayTypeItemHeader mHeaderView;
    private PayTypeListAdapter mAdapter;

    private ImageView mBackView;
    private ImageView mHelpView;
    private RecyclerView mTypeList;
    private View mConfirmButton;
    private View mRootView;
    private TextView mButtonText;
    private RetentionLayout mRetentionLayout;
    private MarqueeView mMarqueeView;
    private ProgressDialogFragment mLoadingDialog;

    /**
     * Opens the wallet card chooser; doActivityCreated passes it to the adapter as its all-sub
     * click listener.
     */
    private View.OnClickListener mChooseWalletListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            openWalletPayTypeChooser();
        }
    };

    /**
     * Opens the coupon chooser for the wallet's second card; doActivityCreated gives it to the
     * adapter.
     */
    private View.OnClickListener mChooseCouponListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            openCouponChooser();
        }
    };

    /**
     * Lets the pay-type adapter hand over the header view once it is bound, because the header is
     * not looked up from this fragment's layout in doInflateView.
     */
    public interface HeaderListener {
        void onHeaderReady(PayTypeItemHeader headerView);
    }

    private HeaderListener mHeaderListener = new HeaderListener() {
        @Override
        public void onHeaderReady(PayTypeItemHeader headerView) {
            // Until this runs, mHeaderView is null, and showOrder logs an error and returns
            // without showing anything.
            mHeaderView = headerView;
            CashierOrder order = ((CashierPresenter) getPresenter()).currentOrder();
            // Integer.MIN_VALUE marks an order without a time limit
            if (order.getRemainingTime() != -2147483648L) {
                // When the countdown runs out, the confirm button is disabled, so nothing can be
                // submitted for the expired order.
                mHeaderView.startCountDown(order.getRemainingTime(),
                        new ActionCallback() {
                            @Override
                            public void onAction() {
                                mConfirmButton.setEnabled(false);
                            }
                        });
            } else {
                // With no time limit, the header is switched to the height resource for the
                // no-countdown layout.
                mHeaderView.getLayoutParams().height = getResources().getDimensionPixelOffset
                        (R.dimen.ucashier_header_content_height_no_count);
            }
        }
    };

    private PayTypeListAdapter.PayTypeSelectListener mPayTypeClickListener
            = new PayTypeListAdapter.PayTypeSelectListener() {
        @Override
        public void onPayTypeSelected(PayType selectedPayType, PayType lastSelectedPayType) {
            ((CashierPresenter) getPresenter()).selectPayMethod(selectedPayType);

            Log.d(TAG, "pay type clicked : " + selectedPayType.payName);

            // This is null on the first selection, so the retention layout is not touched then.
            if (lastSelectedPayType != null) {
                // Leaving a card type for a non-card type while the selected card had a coupon
                // shows that coupon in the retention layout. Moving from a non-card type to a card
                // type hides it. Switching between two card types, or between two non-card types,
                // leaves the layout as it is.
                if (lastSelectedPayType.isCardType() && !selectedPayType.isCardType()) {
                    WalletSubPayType p = ((CardPayType) lastSelectedPayType).getSelectedCard();
                    if (p != null) {
                        CouponInfo c = p.getSelectedCoupon();
                        if (c != null) {
                            mRetentionLayout.showRetention(c);
                        }
                    }
                } else if (!lastSelectedPayType.isCardType() && selectedPayType.isCardType()) {
                    mRetentionLayout.hideRetention();
                }
            }
        }
    };

    /**
     * Moves the view in from one full width to the right back to its resting place over 300 ms,
     * slowing toward the end.
     */
    public void slideIn(View view) {
        ObjectAnimator translateX = ObjectAnimator.ofFloat(
                view, View.TRANSLATION_X, view.getWidth(), 0);
        translateX.setInterpolator(new DecelerateInterpolator());
        translateX.setDuration(300);
        translateX.start();
    }

    /**
     * This is the reverse of slideIn. The listener lets finish wait for the animation to end
     * before the activity closes.
     */
    public void slideOut(View view, Animator.AnimatorListener listener) {
        ObjectAnimator translateX = ObjectAnimator.ofFloat(
                view, View.TRANSLATION_X, 0, view.getWidth())
                .setDuration(300);
        translateX.addListener(listener);
        translateX.setInterpolator(new DecelerateInterpolator());
        translateX.start();
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Each view is looked up once here. doActivityCreated and the CashierView callbacks rely
        // on these fields already being set.
        mRootView = inflater.inflate(R.layout.ucashier_main, viewGroup, false);

        mBackView = mRootView.findViewById(R.id.back);
        mHelpView = mRootView.findViewById(R.id.help);
        mTypeList = mRootView.findViewById(R.id.type_list);
        mConfirmButton = mRootView.findViewById(R.id.confirm);
        mButtonText = mRootView.findViewById(R.id.button_text);
        mRetentionLayout = mRootView.findViewById(R.id.retention_layout);
        mMarqueeView = mRootView.findViewById(R.id.marquee);
        return mRootView;
    }

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);

        // The adapter is built once the views exist. The listeners are attached before the adapter
        // is set on the list, so the header callback and click handlers are in place when rows are
        // first bound.
        mAdapter = new PayTypeListAdapter(getActivity(), mPayTypeClickListener);
        mAdapter.setAllSubClickListener(mChooseWalletListener);
        mAdapter.setChooseCouponListener(mChooseCouponListener);
        mAdapter.setHeaderListener(mHeaderListener);
        mTypeList.setAdapter(mAdapter);
        mTypeList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Tapping the retention banner tells the adapter that the wallet item changed, with code
        // 5.
        mRetentionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdapter.notifyWalletChanged(5);
            }
        });

        // Confirming does not pay directly. It requests the presenter's pay permissions, and only
        // onPermissionGranted goes on to submit.
        mConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPayPermissions();
            }
        });

        mBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        WindowUtils.setupWindow(getActivity(), true, true, -1);
    }

    /**
     * The loadTimeType is passed to showLoading, where 0 shows the dialog at once and 1 shows it
     * after a 500 ms delay.
     */
    @Override
    public void handleProgress(int loadTimeType, boolean show) {
        if (show) {
            String dialogTitle = getString(R.string.ucashier_loading);
            showLoading(loadTimeType, dialogTitle);
        } else {
            dismissLoading();
        }
    }

    @Override
    public void showOrder(CashierOrder order, long amountToDeduct) {
        if (mHeaderView == null) {
            Log.e(TAG, "mHeaderView is null");
            return;
        }

        mHeaderView.showOrderInfo(order.getMerchantName(), order.getProductName(),
                order.getTotalFee(), amountToDeduct);

        // The button text carries the amount still to deduct, formatted by
        // PriceUtils.getFullPrice.
        mButtonText.setText(getString(R.string.ucashier_confirm_button_text,
                PriceUtils.getFullPrice(amountToDeduct)));
    }

    /**
     * A null or empty notice hides the marquee; otherwise it shows the text.
     */
    private void bindNotice(CashierOrder order) {
        if (TextUtils.isEmpty(order.getNoticeMessage())) {
            mMarqueeView.setVisibility(View.GONE);
        } else {
            mMarqueeView.setText(order.getNoticeMessage());
            mMarqueeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With no help URL, the help icon is hidden. Otherwise a tap opens WebFragment inside
     * UcashierCommonActivity, with the URL under WebFragment.ARG_URL. The listener captures this
     * order, so a later bind replaces it with the new order's URL.
     */
    private void bindHelp(final CashierOrder order) {
        if (TextUtils.isEmpty(order.getHelpUrl())) {
            mHelpView.setVisibility(View.GONE);
        } else {
            mHelpView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle data = new Bundle();
                    data.putString(WebFragment.ARG_URL, order.getHelpUrl());
                    startFragmentForResult(WebFragment.class, data, 0, null, UcashierCommonActivity.class);
                }
            });
            mHelpView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPayPage(CashierOrder order) {
        // The root is made visible before it slides in. finish checks this visibility to decide
        // whether to animate out.
        mRootView.setVisibility(View.VISIBLE);
        slideIn(mRootView);

        bindNotice(order);
        bindHelp(order);

        // Both the main and the extra pay-type lists go to the adapter.
        mAdapter.setPayTypes(order.getPayTypes(), order.getMorePayTypes());
    }

    @Override
    public void doActivityResult(int requestCode,
                                    int resultCode, Intent data) {
        // The base class handles activity results first, and then the presenter gets them.
        super.doActivityResult(requestCode, resultCode, data);
        ((CashierContract.Presenter) getPresenter()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void doFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.doFragmentResult(requestCode, resultCode, data);

        // 1001 is the request code used by openWalletPayTypeChooser. The result's index is the
        // position of the chosen card in the wallet's card list.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                int index = data.getInt("index");

                PayType walletPayType = mAdapter.getWalletItem();
                if (walletPayType == null) {
                    return;
                }

                CardPayType p = (CardPayType) walletPayType;
                // The wallet item is updated and the adapter refreshed only when the index differs
                // from the current one.
                if (index != p.selectedPosition) {
                    p.selectedPosition = index;
                    mAdapter.notifyWalletChanged(3);
                }

                // Picking a credit card goes straight on to the pay permission request, posted 100
                // ms later on the root view.
                if (p.cards.get(index).isCreditCard()) {
                    mRootView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requestPayPermissions();
                        }
                    }, 100L);
                }
            }
        } else if (requestCode == 2001) {
            // This is the result of openCouponChooser, request code 2001. The index is the chosen
            // coupon position on the wallet's second card.
            if (resultCode == Activity.RESULT_OK) {
                int index = data.getInt("index");

                PayType walletPayType = mAdapter.getWalletItem();
                if (walletPayType == null) {
                    return;
                }

                CardPayType p = (CardPayType) walletPayType;
                WalletSubPayType second = p.getSecondCard();

                if (index != second.selectedPosition) {
                    second.selectedPosition = index;
                    mAdapter.notifyWalletChanged(4);
                }

                // The presenter is told about the changed method only while the second card is the
                // selected one; for example, selectedIndex 1 and secondIndex 1 trigger
                // changePayMethod.
                if (p.selectedIndex == p.secondIndex) {
                    ((CashierPresenter) getPresenter()).changePayMethod(p);
                }
            }
        }
    }

    @Override
    public Presenter onCreatePresenter() {
        // getPresenter() is cast to CashierPresenter throughout this class, so this must stay a
        // CashierPresenter.
        return new CashierPresenter(getTaskManager());
    }

    @Override
    public void onResult(int status, String tradeNo, String prepayId) {
        // The presenter's status becomes a pay status plus a result bundle holding the trade
        // number and prepay id. finishWithResult later hands these to the activity.
        setResult(PayResultUtils.toPayStatus(status),
                PayResultUtils.resultToBundle(status, tradeNo, prepayId));
        finish();
    }

    @Override
    public void runOnFragment(CashierContract.FragmentRunnable<Fragment> runnable) {
        runnable.run(this);
    }

    @Override
    public void finish() {
        // A visible root slides out first, and the activity finishes only when the animation ends.
        // A root that was never shown, for example before showPayPage, finishes at once.
        if (mRootView.getVisibility() == View.VISIBLE) {
            slideOut(mRootView, new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    finishAfterAnimation(UCashierFragment.this);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        } else {
            finishWithResult();
        }
    }

    /**
     * Used by the slide-out listener in finish to close the activity once the animation ends.
     */
    public static void finishAfterAnimation(UCashierFragment fragment) {
        fragment.finishWithResult();
    }

    private void finishWithResult() {
        // The fragment may already be detached when the slide-out ends, and then getActivity() is
        // null and nothing is set.
        if (getActivity() == null) {
            return;
        }

        // The result code and data are whatever setResult stored, for example in onResult.
        getActivity().setResult(getResultCode(), PayResultUtils.bundleToIntent(getResultData()));
        getActivity().finish();
    }

    @Override
    public void onPermissionGranted() {
        // Payment is submitted only from here, after the pay permissions are granted.
        super.onPermissionGranted();

        ((CashierPresenter) getPresenter()).submitPay();
    }

    private void requestPayPermissions() {
        requestPermissions(((CashierContract.Presenter) getPresenter()).getPayPermissions());
    }

    @Override
    public void onPermissionDenied() {
        super.onPermissionDenied();

        // Works out which permission groups are still missing, to choose the toast text: phone
        // state and storage, phone state only, or storage otherwise.
        String[] permissions = PermissionUtils.getPayPermissionList();
        String[] deniedPermissions = PermissionUtils.getUngrantedPermissions(getActivity(), permissions);
        boolean readPhoneState = true;
        boolean readStorage = true;
        // Either the read or the write storage permission counts as missing storage.
        for (String permission : deniedPermissions) {
            if (permission == Manifest.permission.READ_PHONE_STATE) {
                readPhoneState = false;
            } else if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE
                    || permission == Manifest.permission.READ_EXTERNAL_STORAGE) {
                readStorage = false;
            }
        }

        int reason;
        // For example, if only READ_EXTERNAL_STORAGE is denied, readPhoneState stays true and
        // readStorage becomes false, so the storage-only text is chosen. If nothing matches, the
        // storage text is still used.
        if (!readPhoneState && !readStorage) {
            reason = R.string.ucashier_permission_phone_state_storage;
        } else if (!readPhoneState) {
            reason = R.string.ucashier_permission_phone_state;
        } else {
            reason = R.string.ucashier_permission_storage;
        }

        String toast = getString(R.string.ucashier_toast_permission, getString(reason));
        Toast.makeText(getActivity(), toast, Toast.LENGTH_LONG).show();
    }

    /**
     * Opens the second card's coupon list in UCashierDialogActivity, with its current position as
     * the starting index. The choice returns under 2001.
     */
    public void openCouponChooser() {
        PayType walletPayType = mAdapter.getWalletItem();
        if (walletPayType == null) {
            Log.d(TAG, "wallet pay type is null");
            return;
        }

        // The wallet item is cast to CardPayType, and its second card supplies the coupon list and
        // current position.
        WalletSubPayType second = ((CardPayType) walletPayType).getSecondCard();
        Bundle bundle = new Bundle();
        bundle.putInt("index", second.selectedPosition);
        bundle.putSerializable("couponList", second.getCouponList());

        startFragmentForResult(ChooseCouponFragment.class,
                bundle,
                2001,
                null,
                UCashierDialogActivity.class);
    }

    /**
     * Opens the card chooser with the amount the presenter reports as remaining, the current card
     * index and the card list. The chosen index returns under 1001.
     */
    public void openWalletPayTypeChooser() {
        final PayType walletPayType = mAdapter.getWalletItem();
        if (walletPayType == null) {
            Log.d(TAG, "wallet pay type is null");
            return;
        }

        long amount = ((CashierPresenter) getPresenter()).getRemainAmount();

        CardPayType walletPayTypeEx = (CardPayType) walletPayType;
        Bundle bundle = new Bundle();
        bundle.putLong("amount", amount);
        bundle.putInt("index", walletPayTypeEx.selectedPosition);
        bundle.putSerializable("payTypes", walletPayTypeEx.cards);

        startFragmentForResult(ChooseWalletPayTypeFragment.class,
                bundle,
                1001,
                null,
                UCashierDialogActivity.class);
    }

    /**
     * The static helpers from here on give code holding a fragment reference access to its header,
     * retention layout, adapter, confirm button and actions.
     */
    public static PayTypeItemHeader setHeaderView(UCashierFragment f, PayTypeItemHeader headerView) {
        f.mHeaderView = headerView;
        return headerView;
    }

    public static RetentionLayout getRetentionLayout(UCashierFragment f) {
        return f.mRetentionLayout;
    }

    public static PayTypeItemHeader getHeaderView(UCashierFragment f) {
        return f.mHeaderView;
    }

    public static PayTypeListAdapter getPayTypeAdapter(UCashierFragment f) {
        return f.mAdapter;
    }

    public static View getConfirmButton(UCashierFragment f) {
        return f.mConfirmButton;
    }

    /**
     * Takes the same path as tapping the confirm button.
     */
    public static void onConfirmClicked(UCashierFragment f) {
        f.requestPayPermissions();
    }

    public static void startFragmentForResultFrom(UCashierFragment f, Class clazz, Bundle arguments, int requestCode, String title, Class container) {
        f.startFragmentForResult(clazz, arguments, requestCode, title, container);
    }

    /**
     * The dialog is built once and reused, with only its message changed, and the user cannot
     * cancel it. Types other than 0 and 1 update the message but do not show the dialog.
     */
    public void showLoading(int type, String message) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialogFragment.Builder().setMessage(message).create();
            mLoadingDialog.setCancelable(false);
        } else {
            mLoadingDialog.setMessage(message);
        }

        if (type == 0) {
            mLoadingDialog.show(getFragmentManager(), "UcashierDialog");
        } else if (type == 1) {
            mLoadingDialog.showDelayed(this, 500);
        }
    }

    /**
     * Clearing the reference makes the next showLoading build a fresh dialog.
     * dismissAllowingStateLoss also works after the activity's state has been saved.
     */
    public void dismissLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismissAllowingStateLoss();
            mLoadingDialog = null;
        }
    }
}
