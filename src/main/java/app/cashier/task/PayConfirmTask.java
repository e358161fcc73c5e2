/*
 * Sends a payment confirmation as a PayRequest carrying the trade id, pay type, device id, bind id
 * and coupon id, and relays the task lifecycle to an optional TaskCallback. onStart fires in the
 * pre-task step and onFinish in the post-task step. The response is then reported through
 * onSuccess or onError, where the error type comes from BasePayTask's classification. Each
 * notification checks for a null callback first.
 */
package app.cashier.task;

import android.content.Context;

import app.cashier.TaskCallback;
import app.cashier.model.CashierConstants;
import app.payment.common.Params;
import app.task.ui.Task;
import app.task.ui.TaskManager;
import payment.trade.BaseTradeApi;
import payment.trade.PayRequest;

/**
 * Uses the raw BasePayTask type, so onSuccess receives a BaseResponse and casts it to PayResponse.
 */
public class PayConfirmTask extends BasePayTask {

    // params
    private int payType;
    private String tradeId;
    private String deviceId;
    private String bindId;
    private String couponId;
    private TaskCallback<PayRequest.PayResponse> callback;

    public PayConfirmTask(Context context, TaskManager taskManager, int payType, String tradeId,
                          String deviceId, String bindId, String couponId,
                          TaskCallback<PayRequest.PayResponse> callback) {
        super(context, taskManager, new PayRequest(context));
        this.tradeId = tradeId;
        this.deviceId = deviceId;
        this.callback = callback;
        this.payType = payType;
        this.bindId = bindId;
        this.couponId = couponId;
    }

    @Override
    public void notifyPreTask() {
        super.notifyPreTask();
        if (null != callback) {
            callback.onStart();
        }
    }

    @Override
    public boolean isPostTaskEnabled() {
        // Fires onFinish as a side effect of the post-task check, then keeps the base result of
        // true.
        if (null != callback) {
            callback.onFinish();
        }
        return super.isPostTaskEnabled();
    }

    @Override
    public void handleError(String message, int type, Task.Result data) {
        // The cast assumes the response always comes from the PayRequest created in the
        // constructor.
        notifyError(message, type, (PayRequest.PayResponse) data);
    }

    @Override
    public void onSuccess(BaseTradeApi.BaseResponse data) {
        notifySuccess((PayRequest.PayResponse) data);
    }

    @Override
    public Params onPrepareParameters() {
        Params params = new Params();
        params.add(CashierConstants.KEY_TRADE_ID, tradeId);
        params.add(CashierConstants.KEY_PAY_TYPE, payType);
        params.add(CashierConstants.KEY_DEVICE_ID, deviceId);
        params.add(CashierConstants.KEY_BIND_ID, bindId);
        params.add(CashierConstants.KEY_COUPON_ID, couponId);
        return params;
    }

    public void notifySuccess(PayRequest.PayResponse data) {
        if (null != callback) {
            callback.onSuccess(data);
        }
    }

    public void notifyError(String message, int type, PayRequest.PayResponse data) {
        if (null != callback) {
            callback.onError(message, type, data);
        }
    }

}
