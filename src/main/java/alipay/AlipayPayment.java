/*
 * Runs an Alipay SDK payment on a worker thread and turns the raw result string into a success,
 * failure or cancel report. handleOrderInfo waits for the cashier fragment, starts a thread that
 * calls PayTask.pay with the order info, and posts the returned string to a ResultHandler created
 * on the calling thread. The handler wraps the string in AlipayResult, which parses its
 * ";"-separated key=value layout. It then reports code 0, 1 or 2 through one of four static
 * accessors, and all four return the same callback.
 */
package alipay;

import android.app.Activity;
import android.app.Fragment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import app.cashier.pay.BasePayModel;
import app.cashier.pay.CashierContract;
import app.cashier.pay.PayCallback;

import org.json.JSONObject;

public class AlipayPayment extends BasePayModel {
    /**
     * Message.what tag set by the worker thread and checked by handleMessage; messages with any
     * other what are ignored.
     */
    private static final int PAY_REQUEST_CODE = 1;
    private static final String TAG = "AlipayEntry";

    public AlipayPayment(String payType, PayCallback callback) {
        super(payType, callback);
    }

    /**
     * Keeps only the raw string and reparses it on every getter call; nothing is cached.
     */
    public static class AlipayResult {
        private String resultString;

        public AlipayResult(String result) {
            this.resultString = result;
        }

        /**
         * Returns the text between the first start marker and the first end marker, or up to the
         * end of the string when end is null. Example: for "resultStatus={9000};memo={}" memoStart
         * is 13 and the slice is "{9000}". If the end marker is absent, indexOf gives -1,
         * substring throws, and the whole input comes back unchanged.
         */
        private String buildMemo(String result, String start, String end) {
            int memoStart = result.indexOf(start) + start.length();
            String memo = result;
            try {
                if (end != null) {
                    memo = result.substring(memoStart, result.indexOf(end));
                } else {
                    memo = result.substring(memoStart);
                }
            } catch (Exception ignore) {
                // ignore
            }
            return memo;
        }

        private JSONObject buildResult(String result, String split) {
            JSONObject json = new JSONObject();
            try {
                String[] items = result.split(split);
                int resultStartIndex;
                for (int index = 0; index < items.length; ++index) {
                    // The key is the text before the first "="; the value is everything after it,
                    // so values may themselves contain "=". Example: "result={a=b}" gives key
                    // "result" and value "{a=b}". An item with no "=" makes substring throw, which
                    // ends the loop and keeps the keys already put; a repeated key keeps its last
                    // value.
                    String keyName = items[index].split("=")[0];
                    resultStartIndex = keyName.length() + 1;
                    json.put(keyName, items[index].substring(resultStartIndex));
                }
            } catch (Exception ignore) {
                // ignore
            }

            return json;
        }

        public String getResultStatus() {
            return buildMemo(resultString, "resultStatus=", ";memo=");
        }

        /**
         * Takes the "result" value, drops its first and last characters, splits the rest on "&"
         * and returns "success" with double quotes removed. Example: {a=1&success="true"} yields
         * true. A missing key or a value shorter than two characters returns null.
         */
        public String getSuccessFlag() {
            String successFlag = null;
            try {
                JSONObject json = buildResult(resultString, ";");
                String result = json.getString("result");
                result = result.substring(1, result.length() - 1);

                json = buildResult(result, "&");
                successFlag = json.getString("success");
                successFlag = successFlag.replace("\"", "");
            } catch (Exception e) {
                // ignore
            }
            return successFlag;
        }

        /**
         * Finds the item keyed "result", collapses doubled braces so the text parses as JSON, and
         * reads alipay_trade_app_pay_response.code. A parse error stops the scan and returns
         * whatever was found so far, or null.
         */
        public String getResultCode() {
            String resultCode = null;
            try {
                String[] args = resultString.split(";");
                for (int i = 0; i < args.length; i++) {
                    String flag = args[i].split("=")[0];
                    if (TextUtils.equals(flag, "result")) {
                        String result = args[i].substring(flag.length() + 1);
                        result = result.replace("{{", "{");
                        result = result.replace("}}", "}");

                        JSONObject json = new JSONObject(result);
                        json = json.getJSONObject("alipay_trade_app_pay_response");
                        resultCode = json.getString("code");
                    }
                }
            } catch (Exception e) {
                // ignore
            }
            return resultCode;
        }

        /**
         * Passes if either parser confirms: the JSON code equals "10000", or else the key=value
         * success flag is "true". Both getters return null on malformed input, so this yields
         * false instead of throwing.
         */
        public boolean isPaySuccess() {
            boolean flag = false;
            String code = getResultCode();
            if (TextUtils.equals(code, "10000")) {
                flag = true;
            } else {
                String success = getSuccessFlag();
                if (TextUtils.equals(success, "true")) {
                    flag = true;
                }
            }
            return flag;
        }

    }

    /**
     * All four accessors return the same getCallback(); the outcome is told apart only by the code
     * passed to onResult: 0 success, 1 failure, 2 cancel.
     */
    public static PayCallback successCallback(AlipayPayment alipayPayment) {
        return alipayPayment.getCallback();
    }

    public static PayCallback cancelCallback(AlipayPayment alipayPayment) {
        return alipayPayment.getCallback();
    }

    public static PayCallback failCallback(AlipayPayment alipayPayment) {
        return alipayPayment.getCallback();
    }

    public static PayCallback exceptionCallback(AlipayPayment alipayPayment) {
        return alipayPayment.getCallback();
    }

    /**
     * Inner class so it can reach the enclosing payment's callback. The no-arg Handler constructor
     * binds it to the Looper of the constructing thread, so results are delivered there and not on
     * the worker thread.
     */
    public class ResultHandler extends Handler {

        private ResultHandler() {}

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == PAY_REQUEST_CODE) {
                String result = (String) msg.obj;
                try {
                    AlipayResult alipayResult = new AlipayResult(result);

                    // The status keeps its braces, for example "{9000}", because buildMemo slices
                    // between the markers without trimming.
                    String tradeStatus = alipayResult.getResultStatus();
                    // 判断resultStatus 为"{9000}"表示支付成功
                    if (TextUtils.equals(tradeStatus, "{9000}")) {
                        // A 9000 status alone is not enough; isPaySuccess must also agree,
                        // otherwise code 1 is reported.
                        if (!alipayResult.isPaySuccess()) {
                            Log.e(TAG, "alipay fails tradeStatus: " + tradeStatus);
                            failCallback(AlipayPayment.this).onResult(1, "Alipay failed", result);
                        } else {
                            successCallback(AlipayPayment.this).onResult(0, "success", result);
                        }
                    } else {
                        // 判断tradeStatus 为非"{6001}"则支付失败
                        if (!TextUtils.equals(tradeStatus, "{6001}")) {
                            Log.e(TAG, "alipay fails tradeStatus: " + tradeStatus);
                            failCallback(AlipayPayment.this).onResult(1, "Alipay failed", result);
                        } else {
                            // 用户取消
                            cancelCallback(AlipayPayment.this).onResult(2, "user canceled", result);
                        }
                    }
                } catch (Exception e) {
                    // Any exception thrown while parsing or reporting ends here with code 1 and
                    // the raw result.
                    exceptionCallback(AlipayPayment.this).onResult(1, "exception", result);
                }
            }
        }
    }

    @Override
    public void handleOrderInfo(final String orderInfo) {
        // Built here, before the thread starts, so it binds to the calling thread's Looper.
        final Handler alipayHandler = new ResultHandler();

        getCallback().showFragment(new CashierContract.ValueCallback<Fragment>() {
            @Override
            public void accept(Fragment paymentFragment) {
                final Activity activity = paymentFragment.getActivity();
                Thread alipayThread = new Thread() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(activity);
                        // pay blocks until the SDK returns, which is why it runs on this separate
                        // thread.
                        String result = alipay.pay(orderInfo, true);
                        Message msg = new Message();
                        msg.what = PAY_REQUEST_CODE;
                        msg.obj = result;
                        // Hands the result string back to the handler's thread.
                        alipayHandler.sendMessage(msg);
                    }
                };
                alipayThread.start();
            }
        });
    }
}
