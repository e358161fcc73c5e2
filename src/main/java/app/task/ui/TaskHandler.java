/*
 * Turns a finished Task into UI callbacks. onTaskStart runs onPreTask. onTaskComplete asks
 * onPostTask whether to continue, sends a result carrying an error to handleTaskError and any
 * other result to handleTaskSuccess, and then calls handleTaskFinalize. handleTaskError picks an
 * empty dispatch hook by the error's class. The handleXxxError helpers build a message from a
 * string resource and pass it to the abstract handleError.
 */
package app.task.ui;

import android.content.Context;

import app.exception.ApiException;
import app.exception.AuthException;
import app.exception.NetworkException;
import app.exception.RequestException;
import app.exception.ServerResponseException;

public abstract class TaskHandler<TaskType extends Task<Progress, TaskResult>, Progress, TaskResult extends Task.Result>
        extends TaskListener<TaskType, Progress, TaskResult> {
    public Context mContext;

    public TaskHandler(Context context, TaskManager manager, TaskType task) {
        super(manager, task);
        mContext = context;
    }

    public void dispatchAccountError(ApiException error, TaskResult result) {
    }

    public void dispatchCommonError(ApiException error, TaskResult result) {
    }

    public void dispatchNetworkError(ApiException error, TaskResult result) {
    }

    public void dispatchResultError(ApiException error, TaskResult result) {
    }

    public void dispatchServerError(ApiException error, TaskResult result) {
    }

    public void handleAccountError(int resId, int errorCode, TaskResult result) {
        handleError(resId, errorCode, result);
    }

    public void handleCommonError(int resId, int errorCode, TaskResult result) {
        handleError(resId, errorCode, result);
    }

    public abstract void handleError(String errorDesc, int errorCode, TaskResult result);

    /**
     * Builds the message from the resource text plus the error's full identifier in brackets, e.g.
     * text "Load failed" and identifier "E12" give "Load failed[E12]". It reads result.mError, so
     * the result must carry an error.
     */
    public final void handleError(int resId, int errorCode, TaskResult result) {
        handleError(
                new StringBuilder().append(mContext.getResources().getString(resId)).append("[")
                        .append(result.mError.getFullIdentifier()).append("]").toString(),
                errorCode, result);
    }

    public void handleNetworkError(int resId, int errorCode, TaskResult result) {
        handleError(resId, errorCode, result);
    }

    public void handleResultError(int resId, int errorCode, TaskResult result) {
        handleError(resId, errorCode, result);
    }

    /**
     * Unlike the other helpers, this one appends the HTTP code directly after the resource text,
     * with no brackets or identifier, e.g. "Server error " and 503 give "Server error 503".
     */
    public void handleServerError(int resId, int errorCode, int httpResponseCode, TaskResult result) {
        handleError(
                new StringBuilder().append(mContext.getResources().getString(resId)).append(
                        httpResponseCode).toString(), errorCode, result);
    }

    public void handleTaskError(ApiException error, TaskResult result) {
        // The checks run in this order and the first matching class wins; any other error goes to
        // dispatchCommonError.
        if ((error instanceof NetworkException)) {
            dispatchNetworkError((NetworkException) error, result);
        } else if ((error instanceof AuthException)) {
            dispatchAccountError((AuthException) error, result);
        } else if ((error instanceof ServerResponseException)) {
            dispatchServerError((ServerResponseException) error, result);
        } else if ((error instanceof RequestException)) {
            dispatchResultError((RequestException) error, result);
        } else {
            dispatchCommonError(error, result);
        }
    }

    public void handleTaskFinalize(TaskResult result) {
    }

    public void handleTaskSuccess(TaskResult result) {
    }

    public boolean onPostTask() {
        return true;
    }

    public void onPreTask() {

    }

    @Override
    public final void onTaskStart() {
        onPreTask();
    }

    @Override
    public final void onTaskComplete(TaskResult result) {

        // If onPostTask returns false, every handler below is skipped, finalize included.
        if (!onPostTask()) {
            return;
        }
        if (result.mError != null) {
            handleTaskError(result.mError, result);
        } else {
            handleTaskSuccess(result);
        }
        handleTaskFinalize(result);
    }
}
