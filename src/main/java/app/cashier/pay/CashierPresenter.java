/*
 * Runs checkout for one order. onInit reads the "order" and "userId" arguments and starts
 * PayOrderTask, whose queryCallback stores the order and then fails, confirms at once or shows the
 * pay page, depending on how many pay types the order offers. startPay sends PayConfirmTask, and
 * on success payCallback builds a PayModel for the chosen method and passes it the returned pay
 * info. The model reports back through presenterCallback into forwardResult. That method hands the
 * result to the view or, with no view attached, caches it in PayResultCache and broadcasts it
 * locally, so onResume or payResultReceiver can deliver it later.
 */
package app.cashier.pay;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.cashier.TaskCallback;
import payment.trade.CreateTradeRequest.CreateTradeResponse;
import payment.trade.PayRequest.PayResponse;
import app.cashier.model.CardPayType;
import app.cashier.model.CashierOrder;
import app.cashier.model.CouponInfo;
import app.cashier.model.PayResultCache;
import app.cashier.model.PayType;
import app.cashier.model.WalletSubPayType;
import app.cashier.task.PayConfirmTask;
import app.cashier.task.PayOrderTask;
import app.annotation.Tagged.Marker;
import app.payment.common.PermissionUtils;
import app.payment.common.PriceUtils;
import app.task.ui.BasePresenter;
import app.task.ui.TaskManager;
import app.task.ui.ViewHost;

import java.util.List;

public class CashierPresenter extends BasePresenter<CashierContract.CashierView> implements CashierContract.PresenterActions {
    private static final String LOG_TAG = "UCashierPresenter";
    private static final String PAY_ACTION = "com.norlatix.ucashier.pay";
    private String orderInfo;
    /**
     * Progress id 1 spans the confirm call. Each success replaces payModel with a new model for
     * the current method and trade, so the model that reports the result is the one confirmed
     * last.
     */
    private TaskCallback<PayResponse> payCallback = new TaskCallback<PayResponse>() {
        @Override
        public void onStart() {
            CashierPresenter.this.getView().handleProgress(1, true);
        }

        @Override
        public void onFinish() {
            CashierPresenter.this.getView().handleProgress(1, false);
        }

        @Override
        public void onSuccess(PayResponse data) {
            CashierPresenter.this.payModel = CashierPresenter.this.createPayModel(CashierPresenter.this.payMethod, CashierPresenter.this.payOrder.getTradeId());
            CashierPresenter.this.payModel.handleOrderInfo(data.payInfo);
        }

        @Override
        public void onError(String message, int code, PayResponse data) {
            // A confirm error only shows a toast; nothing goes through forwardResult, so the view
            // gets no onResult for it.
            PriceUtils.showToast(CashierPresenter.this.getContext(), message);
        }
    };
    @Marker
    private CashierOrder payOrder;
    @Marker
    private PayType payMethod;
    /**
     * Stays null until a confirm succeeds or onInit rebuilds it; its pay type is the key under
     * which results are cached.
     */
    private PayModel payModel;
    /**
     * Set by onInit after rebuilding a model and cleared by the single-type branch of
     * queryCallback, which then skips startPay.
     */
    private boolean payModelRestored;
    private PayCallback presenterCallback = new PayCallback() {
        @Override
        public void onResult(int code, String message, String result) {
            // A model's code 1 is passed on as 2. forwardResult drops status 2 for an attached
            // view when the order has several pay types, so with three types the view gets nothing
            // and with one type it gets status 2.
            if (code == 1) {
                CashierPresenter.this.forwardResult(2, message, result);
            } else {
                CashierPresenter.this.forwardResult(code, message, result);
            }
        }

        @Override
        public void showFragment(CashierContract.ValueCallback<Fragment> card) {
            CashierPresenter.this.getView().showFragment(card);
        }
    };
    private BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A result broadcast while no view was attached stays cached for onResume; once a view
            // is attached it is forwarded only if onResume has not already taken it from the cache.
            if (CashierPresenter.this.getView() == null) {
                return;
            }
            // With no model there is no cache key, so the broadcast values are forwarded as they
            // arrived.
            if (CashierPresenter.this.payModel != null) {
                if (CashierPresenter.this.loadPayResult(CashierPresenter.this.payModel.getPayType()) == null) {
                    return;
                }
                CashierPresenter.this.clearPayResult(CashierPresenter.this.payModel.getPayType());
            }
            // A broadcast without a code extra is forwarded with status -1.
            CashierPresenter.this.forwardResult(intent.getIntExtra("code", -1), intent.getStringExtra("message"), intent.getStringExtra("result"));
        }
    };
    /**
     * Progress id 0 spans the order query. onFinish leaves it alone because each onSuccess branch
     * decides: the branch that calls startPay leaves it showing, and the others turn it off.
     */
    private TaskCallback<CreateTradeResponse> queryCallback = new TaskCallback<CreateTradeResponse>() {
        @Override
        public void onStart() {
            CashierPresenter.this.getView().handleProgress(0, true);
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onSuccess(CreateTradeResponse data) {
            CashierPresenter.this.payOrder = data.result;
            int payTypeCount = CashierPresenter.this.payOrder.getPayTypeCount();
            // available is never set to true, so every branch that passes it turns progress 0 off.
            boolean available = false;
            if (payTypeCount == 0) {
                // An order with no pay types fails with status 1 and a null result.
                CashierPresenter.this.forwardResult(1, "no valid pay method", null);
                CashierPresenter.this.getView().handleProgress(0, available);
            } else if (payTypeCount == 1) {
                List<PayType> payTypes;
                // The single type may sit in either list; getPayTypes is used when it is
                // non-empty, otherwise the first entry of getMorePayTypes is taken.
                if (CashierPresenter.this.payOrder.getPayTypes() != null && CashierPresenter.this.payOrder.getPayTypes().size() != 0) {
                    payTypes = CashierPresenter.this.payOrder.getPayTypes();
                } else {
                    payTypes = CashierPresenter.this.payOrder.getMorePayTypes();
                }
                CashierPresenter.this.payMethod = payTypes.get(0);
                // A pay model restored from saved state is still awaiting its result, so no second
                // confirm is started for it.
                if (CashierPresenter.this.payModelRestored) {
                    CashierPresenter.this.payModelRestored = false;
                    CashierPresenter.this.getView().handleProgress(0, available);
                } else {
                    CashierPresenter.this.startPay();
                }
            } else {
                // With two or more types, payMethod keeps its previous value until selectPayMethod
                // or changePayMethod sets it from the pay page.
                CashierPresenter.this.getView().handleProgress(0, available);
                CashierPresenter.this.getView().showPayPage(CashierPresenter.this.payOrder);
            }
        }

        @Override
        public void onError(String message, int code, CreateTradeResponse data) {
            CashierPresenter.this.getView().handleProgress(0, false);
            PriceUtils.showToast(CashierPresenter.this.getContext(), message);
            // A query error fails with status 1 and an empty result string, unlike the null result
            // of the no-pay-type case.
            CashierPresenter.this.forwardResult(1, message, "");
        }
    };
    private TaskManager session;
    private String userId;

    public CashierPresenter(TaskManager session) {
        super(CashierContract.CashierView.class);
        this.session = session;
    }

    /**
     * Called only from onInit when a saved state is given; the action matches the one
     * broadcastResult sends.
     */
    private void registerPayReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.norlatix.ucashier.pay");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(this.payResultReceiver, filter);
    }

    /**
     * Any exception from unregistering is logged and not rethrown, so onRelease carries on.
     */
    private void unregisterPayReceiver() {
        try {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(this.payResultReceiver);
        } catch (Exception e) {
            Log.d(LOG_TAG, "unregister broad cast failed", e);
        }
    }

    /**
     * The extras use the keys code, message and result, which payResultReceiver reads and
     * PayResultUtils.bundleToIntent also writes.
     */
    private void broadcastResult(int status, String message, String result) {
        Intent intent = new Intent();
        intent.setAction("com.norlatix.ucashier.pay");
        intent.putExtra("code", status);
        intent.putExtra("message", message);
        intent.putExtra("result", result);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    /**
     * PayModelFactory throws IllegalArgumentException for an unknown payName, so an unsupported
     * method fails here, after the confirm call has already succeeded.
     */
    private PayModel createPayModel(PayType payMethod, String tradeId) {
        PayModel model = PayModelFactory.createPayModel(payMethod.payName, tradeId, this.presenterCallback);
        model.init(getSession(), null);
        return model;
    }

    /**
     * Entries are keyed by the model's pay type string; onResume reads errcode, errDesc and result
     * from the returned Bundle.
     */
    private Bundle loadPayResult(String payType) {
        return PayResultCache.get(payType);
    }

    private void clearPayResult(String payType) {
        PayResultCache.remove(payType);
    }

    private void forwardResult(int status, String message, String result) {
        // With no view, the result is cached under the current pay model's type, when there is one,
        // and broadcast; onResume replays the cache.
        if (getView() == null) {
            if (this.payModel != null) {
                PayResultCache.put(this.payModel.getPayType(), status, message, result);
            }
            broadcastResult(status, message, result);
        } else if (status != 2 || this.payOrder == null || this.payOrder.getPayTypeCount() == 1) {
            getView().onResult(status, message, result);
        }
    }

    @Override
    public void submitPay() {
        startPay();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (this.payModel != null) {
            this.payModel.onActivityResult(requestCode, resultCode, data);
        } else {
            // An activity result that arrives with no model is reported as status 3.
            forwardResult(3, "pay result is unkown：PayModel is null", null);
        }
    }

    /**
     * Requires payMethod and payOrder to be set. For card methods, the selected card's bind id and
     * its coupon id go with the request; both stay null for other methods or when no card or
     * coupon is chosen.
     */
    @Override
    public void startPay() {
        String bindId = null;
        String couponId = null;
        if (this.payMethod.isCardType()) {
            WalletSubPayType subPayType = ((CardPayType) this.payMethod).getSelectedCard();
            if (subPayType != null) {
                bindId = subPayType.getBindId();
                CouponInfo couponInfo = subPayType.getSelectedCoupon();
                if (couponInfo != null) {
                    couponId = couponInfo.getCouponId();
                }
            }
        }
        new PayConfirmTask(getContext(), this.session, this.payMethod.payType, this.payOrder.getTradeId(), this.payOrder.getDeviceId(), bindId, couponId, this.payCallback).start();
    }

    /**
     * Same effect as changePayMethod: it stores the method and redraws the order with the amount
     * recomputed for it.
     */
    @Override
    public void selectPayMethod(PayType payMethod) {
        this.payMethod = payMethod;
        getView().showOrder(this.payOrder, getRemainAmount());
    }

    /**
     * Returns -1 until both an order and a method exist. Card methods take the selected coupon's
     * amount as the discount, and other methods take their own discount; a discount of zero or
     * less is ignored and the result is clamped at 0. For example, a total of 1000 with a 300
     * coupon gives 700, and with a 1200 coupon gives 0.
     */
    @Override
    public long getRemainAmount() {
        long remain;
        if (this.payOrder == null || this.payMethod == null) {
            return -1;
        }
        long totalFee = this.payOrder.getTotalFee();
        long discountAmount = 0;
        if (this.payMethod.isCardType()) {
            WalletSubPayType subPayType = ((CardPayType) this.payMethod).getSelectedCard();
            if (subPayType != null) {
                CouponInfo couponInfo = subPayType.getSelectedCoupon();
                if (couponInfo != null) {
                    discountAmount = couponInfo.getCouponAmount();
                }
            }
        } else {
            discountAmount = this.payMethod.getDiscountAmount();
        }
        if (discountAmount > 0) {
            remain = totalFee - discountAmount;
        } else {
            remain = totalFee;
        }
        if (remain < 0) {
            return 0;
        }
        return remain;
    }

    @Override
    public void changePayMethod(PayType payMethod) {
        this.payMethod = payMethod;
        getView().showOrder(this.payOrder, getRemainAmount());
    }

    /**
     * Only the NFC and card type names need extra permissions; other methods get null. payMethod
     * must already be set.
     */
    @Override
    public String[] getPayPermissions() {
        if (TextUtils.equals(this.payMethod.payName, "NORLATIX_NFC") || TextUtils.equals(this.payMethod.payName, "UNION_PAY")) {
            return PermissionUtils.getPayPermissionList();
        }
        return null;
    }

    @Override
    public void onInit(Bundle state) {
        super.onInit(state);
        // On recreation, if order and method are already set, a model is rebuilt for them and
        // restores its own state from the same Bundle, and payModelRestored keeps queryCallback
        // from confirming again. The receiver is registered only in this case.
        if (state != null) {
            if (!(this.payOrder == null || this.payMethod == null)) {
                this.payModel = createPayModel(this.payMethod, this.payOrder.getTradeId());
                this.payModel.restoreState(state);
                this.payModelRestored = true;
            }
            registerPayReceiver();
        }
        // The arguments must contain "order", or IllegalArgumentException is thrown. The order is
        // queried again on every init, including after recreation.
        Bundle arguments = getArguments();
        this.orderInfo = arguments.getString("order");
        if (this.orderInfo == null) {
            throw new IllegalArgumentException("orderInfo is null");
        }
        this.userId = arguments.getString("userId");
        queryOrder();
    }

    @Override
    public void onRelease() {
        super.onRelease();
        unregisterPayReceiver();
    }

    @Override
    public void onResume(ViewHost old) {
        super.onResume(old);
        // A result cached while no view was attached is delivered now and then removed, so
        // payResultReceiver finds no entry and does not deliver it a second time.
        if (this.payModel != null) {
            Bundle result = loadPayResult(this.payModel.getPayType());
            if (result != null) {
                forwardResult(result.getInt("errcode"), result.getString("errDesc"), result.getString("result"));
                clearPayResult(this.payModel.getPayType());
            }
        }
    }

    /**
     * Only the model's own state is written here; onInit reads it back through restoreState.
     */
    @Override
    public void onSave(Bundle outState) {
        super.onSave(outState);
        if (this.payModel != null) {
            this.payModel.saveState(outState);
        }
    }

    public void queryOrder() {
        new PayOrderTask(getContext(), this.orderInfo, this.userId, true, this.session, this.queryCallback).start();
    }

    public CashierOrder currentOrder() {
        return this.payOrder;
    }
}
