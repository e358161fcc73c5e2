/*
 * Turns each outcome of a trade request into one error or success callback. Every dispatch
 * override casts the generic Task.Result to TaskResult and passes it to an overridable handler.
 * handleServerResult sorts each non-200 code into a numeric range, offers the subclass a tryHandle
 * hook for that range, and otherwise ends in handleError, where 1 is the hard type and 2 the soft
 * type. Subclasses must supply onSuccess and the handleError that these paths call.
 */
package app.cashier.task;

import android.content.Context;

import com.norlatix.ucashier.R;

import app.exception.ApiException;
import app.exception.CertificateErrorException;
import app.exception.ServerResponseException;
import app.exception.UrlCertificateException;
import app.task.ui.Task;
import app.task.ui.TaskHandler;
import app.task.ui.TaskManager;
import payment.trade.BaseTradeApi;

/**
 * TaskType is the request, and TaskResult is its response type, which must carry a code and a
 * message.
 */
public abstract class BasePayTask<TaskType extends BaseTradeApi<Progress, TaskResult>, Progress, TaskResult extends
        BaseTradeApi.BaseResponse> extends TaskHandler {

    public BasePayTask(Context context, TaskManager manager, TaskType task) {
        super(context, manager, task);
    }

    public void notifyPreTask() {
    }

    public boolean isPostTaskEnabled() {
        return true;
    }

    /**
     * The post-task step returns what isPostTaskEnabled returns, so subclasses hook finish
     * notifications there.
     */
    @Override
    public boolean onPostTask() {
        return isPostTaskEnabled();
    }

    @Override
    public void onPreTask() {
        notifyPreTask();
    }

    @Override
    public void dispatchNetworkError(ApiException ex, Task.Result data) {
        onNetworkFailure(ex, (TaskResult) data);
    }

    public void onNetworkFailure(ApiException ex, TaskResult data) {
        int messageRes = R.string.ucashier_error_network;
        // The certificate-date message is used only when a UrlCertificateException wraps a
        // CertificateErrorException. Every other network failure gets the generic network message.
        if (ex instanceof UrlCertificateException) {
            Throwable cause = ex.getCause();
            if (cause != null && cause instanceof CertificateErrorException) {
                messageRes = R.string.ucashier_error_cert_date;
            }
        }
        handleNetworkError(messageRes, 1, data);
    }

    @Override
    public void dispatchAccountError(ApiException ex, Task.Result data) {
        handleAuthError(ex, (TaskResult) data);
    }

    public void handleAuthError(ApiException ex, TaskResult data) {
        Throwable cause = ex.getCause();
        // A wrapped ApiException is handled as that inner error. Otherwise the generic auth
        // message is shown with type 1.
        if (null != cause && (cause instanceof ApiException)) {
            handleTaskError((ApiException) cause, data);
        } else {
            handleAccountError(R.string.ucashier_error_auth, 1, data);
        }
    }

    @Override
    public void dispatchServerError(ApiException ex, Task.Result data) {
        handleHttpError(ex, (TaskResult) data);
    }

    public void handleHttpError(ApiException ex, TaskResult data) {
        // Assumes every server error arrives as a ServerResponseException. Any other type throws
        // ClassCastException here.
        ServerResponseException responseException = (ServerResponseException) ex;
        int statusCode = responseException.getResponseCode();
        handleServerError(R.string.ucashier_error_server, 1, statusCode, data);
    }

    @Override
    public void handleTaskSuccess(Task.Result data) {
        handleServerResult((TaskResult) data);
    }

    public void onServerResponse(TaskResult data) {

    }

    public void handleServerResult(TaskResult data) {
        // Runs for every response, including code 200, before any classification.
        onServerResponse(data);

        int resultCode = data.code;
        String message = data.message;
        if (resultCode != 200) {
            // data.message must be non-null here, and an empty message is replaced by the generic
            // server text.
            if (message.isEmpty()) {
                message = mContext.getResources().getString(R.string.ucashier_error_server);
            }
            // For example, code 2000004 with message "x" becomes "2000004 : x".
            message = resultCode + " : " + message;

            if (resultCode >= 1000000 && resultCode <= 1999999) {
                if (!tryHandleCodeRange1(message, resultCode, data)) {
                    handleCodeRange1Error(message, resultCode, data);
                }
            } else if (resultCode >= 2000000 && resultCode <= 2999999) {
                if (!tryHandleCodeRange2(message, resultCode, data)) {
                    handleCodeRange2Error(message, resultCode, data);
                }
            } else if (resultCode >= 3000000 && resultCode <= 3999999) {
                if (!tryHandleCodeRange3(message, resultCode, data)) {
                    handleCodeRange3Error(message, resultCode, data);
                }
            } else if (resultCode >= 100000000 && resultCode <= 199999999) {
                if (!tryHandleCodeRange100M(message, resultCode, data)) {
                    handleCodeRange100MError(message, resultCode, data);
                }
            } else if (resultCode >= 200000000 && resultCode <= 299999999) {
                if (!tryHandleCodeRange200M(message, resultCode, data)) {
                    handleCodeRange200MError(message, resultCode, data);
                }
            } else if (resultCode >= 300000000 && resultCode <= 399999999) {
                if (!tryHandleCodeRange300M(message, resultCode, data)) {
                    handleSoftError(message, resultCode, data);
                }
            } else {
                // Codes outside every listed range, such as 5000000 or negative codes, are treated
                // as hard errors.
                handleHardError(message, resultCode, data);
            }
        } else {
            onSuccess(data);
        }
    }

    /**
     * 100M-range codes reuse the range-1 hook and fall back to a hard error.
     */
    public final boolean tryHandleCodeRange100M(String message, int resultCode, TaskResult data) {
        return tryHandleCodeRange1(message, resultCode, data);
    }

    public final void handleCodeRange100MError(String message, int resultCode, TaskResult data) {
        handleHardError(message, resultCode, data);
    }

    /**
     * 200M-range codes reuse the range-2 hook but go straight to a soft error, skipping the
     * per-code handlers in handleCodeRange2Error.
     */
    public final boolean tryHandleCodeRange200M(String message, int resultCode, TaskResult data) {
        return tryHandleCodeRange2(message, resultCode, data);
    }

    public final void handleCodeRange200MError(String message, int resultCode, TaskResult data) {
        handleSoftError(message, resultCode, data);
    }

    public boolean tryHandleCodeRange300M(String message, int resultCode, TaskResult data) {
        return tryHandleCodeRange3(message, resultCode, data);
    }

    public boolean tryHandleCodeRange1(String message, int resultCode, TaskResult data) {
        return false;
    }

    /**
     * The per-code handlers are overridable, and each default chooses soft or hard for its code.
     */
    public void handleCode2000001(String message, TaskResult data) {
        handleSoftError(message, 2000001, data);
    }

    public void handleCode2000002(String message, TaskResult data) {
        handleHardError(message, 2000002, data);
    }

    public boolean tryHandleCodeRange2(String message, int resultCode, TaskResult data) {
        return false;
    }

    public void handleCode2000004(String message, TaskResult data) {
        handleSoftError(message, 2000004, data);
    }

    public void handleCode2010008(String message, TaskResult data) {
        handleSoftError(message, 2010008, data);
    }

    public void handleCode3000001(String message, TaskResult data) {
        handleSoftError(message, 3000001, data);
    }

    public boolean tryHandleCodeRange3(String message, int resultCode, TaskResult data) {
        return false;
    }

    public abstract void onSuccess(TaskResult data);

    /**
     * Both this method and onResultError ignore the exception and report the generic server text
     * with type 1.
     */
    public void onCommonError(ApiException ex, TaskResult data) {
        handleCommonError(R.string.ucashier_error_server, 1, data);
    }

    @Override
    public void dispatchCommonError(ApiException ex, Task.Result data) {
        onCommonError(ex, (TaskResult) data);
    }

    @Override
    public void dispatchResultError(ApiException ex, Task.Result data) {
        onResultError(ex, (TaskResult) data);
    }

    public void onResultError(ApiException ex, TaskResult data) {
        handleResultError(R.string.ucashier_error_server, 1, data);
    }

    public final void handleCodeRange1Error(String message, int resultCode, TaskResult data) {
        handleHardError(message, resultCode, data);
    }

    public final void handleCodeRange2Error(String message, int resultCode, TaskResult data) {
        if (resultCode == 2000002) {
            handleCode2000002(message, data);
        } else if (resultCode == 2000001) {
            handleCode2000001(message, data);
        } else if (resultCode == 2010008 || resultCode == 2010009) {
            handleCode2010008(message, data);
        } else if (resultCode == 2000004) {
            handleCode2000004(message, data);
        } else {
            handleSoftError(message, resultCode, data);
        }
    }

    public final void handleCodeRange3Error(String message, int resultCode, TaskResult data) {
        if (resultCode == 3000001) {
            handleCode3000001(message, data);
        } else {
            handleSoftError(message, resultCode, data);
        }
    }

    /**
     * The result code is not passed on. Only the message and the type (2 for soft, 1 for hard)
     * reach handleError.
     */
    public final void handleSoftError(String message, int resultCode, TaskResult data) {
        handleError(message, 2, data);
    }

    public final void handleHardError(String message, int resultCode, TaskResult data) {
        handleError(message, 1, data);
    }
}
