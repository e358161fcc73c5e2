/*
 * Creates a trade for an order. start first queries secure-element pay info through the UnionPay
 * assistant, and whichever callback answers decides whether secure-element pay counts as supported
 * for the reported brand. requestTask then puts the order id, the user id and the matching list of
 * supported pay types from PayModelFactory on the CreateTradeRequest, and asks the task manager to
 * run it. Results reach the optional TaskCallback through onStart, onSuccess and onError.
 */
package app.cashier.task;

import android.content.Context;
import android.os.Bundle;

import com.unionpay.UPPayAssistEx;
import com.unionpay.UPQuerySEPayInfoCallback;

import app.cashier.TaskCallback;
import app.cashier.model.CashierConstants;
import app.cashier.pay.PayModelFactory;
import unionpay.UnionPayUtils;
import app.payment.common.Params;
import app.task.ui.Task;
import app.task.ui.TaskManager;
import payment.trade.BaseTradeApi;
import payment.trade.CreateTradeRequest;

public class PayOrderTask extends BasePayTask {

    private TaskCallback<CreateTradeRequest.CreateTradeResponse> callback;
    private boolean seEnabled;
    private String orderId;
    private String userId;

    public PayOrderTask(Context context, String orderId, String userId, boolean isSeEnabled,
                        TaskManager manager, TaskCallback<CreateTradeRequest.CreateTradeResponse> callback) {
        super(context, manager, new CreateTradeRequest(context));
        this.orderId = orderId;
        this.userId = userId;
        this.seEnabled = isSeEnabled;
        this.callback = callback;
    }

    @Override
    public void start(final boolean forground) {
        UPPayAssistEx.getSEPayInfo(mContext, new UPQuerySEPayInfoCallback() {

            @Override
            public void onError(String brandCode, String brandName, String seType, String errMsg) {
                // SE support is assumed only for a NorlaTix brand. With the default SE type, the
                // constructor flag decides. With any other type, a retryable error counts as
                // supported. Everything else reports false.
                boolean isNorlaTixSE = false;
                if (UnionPayUtils.isNorlaTixBrand(brandCode, brandName)) {
                    if (UnionPayUtils.isDefaultSeType(seType)) {
                        isNorlaTixSE = PayOrderTask.this.seEnabled;
                    } else if (UnionPayUtils.isRetryableError(errMsg)) {
                        isNorlaTixSE = true;
                    }
                }
                startTaskWith(PayOrderTask.this, isNorlaTixSE, forground);
            }

            @Override
            public void onResult(String brandCode, String brandName, int flag, Bundle bundle) {
                // In this callback only the brand check decides. seEnabled and the flag are
                // ignored.
                boolean isNorlaTixSE = UnionPayUtils.isNorlaTixBrand(brandCode, brandName);
                startTaskWith(PayOrderTask.this, isNorlaTixSE, forground);
            }
        });
    }

    public static void startTaskWith(PayOrderTask task, boolean supportNorlaTixSE, boolean foreground) {
        task.requestTask(supportNorlaTixSE, foreground);
    }

    private void requestTask(boolean supportNorlaTixSE, boolean foreground) {
        Params params = new Params();
        params.add(CashierConstants.KEY_ORDER, orderId);
        params.add(CashierConstants.KEY_USER_ID, userId);
        params.add(CashierConstants.KEY_SUPPORT_PAY_TYPES,
                PayModelFactory.getPayTypesWithNfc(supportNorlaTixSE));
        ((CreateTradeRequest) mTask).setParams(params);
        mManager.startTask(mTaskId, foreground);
    }

    /**
     * Reports onStart without calling super, whose body is empty.
     */
    @Override
    public void notifyPreTask() {
        if (null != callback) {
            callback.onStart();
        }
    }

    @Override
    public void handleError(String message, int type, Task.Result data) {
        notifyError(message, type, (CreateTradeRequest.CreateTradeResponse) data);
    }

    @Override
    public void onSuccess(BaseTradeApi.BaseResponse data) {
        notifySuccess((CreateTradeRequest.CreateTradeResponse) data);
    }

    public void notifySuccess(CreateTradeRequest.CreateTradeResponse data) {
        if (null != callback) {
            callback.onSuccess(data);
        }
    }

    public void notifyError(String message, int type, CreateTradeRequest.CreateTradeResponse data) {
        if (null != callback) {
            callback.onError(message, type, data);
        }
    }

    /**
     * Static accessor for the flag passed to the constructor.
     */
    public static boolean isSeEnabled(PayOrderTask task) {
        return task.seEnabled;
    }
}
