/*
 * Background task whose subclasses implement run and report failure through the result object
 * instead of throwing.
 */
package app.task.ui;

import app.payment.common.Params;
import app.exception.ApiException;

import java.io.Serializable;

public abstract class Task<Progress, TaskResult extends Task.Result> extends BackgroundTask<Progress, TaskResult> {
    
    public Task(Class<TaskResult> taskResultClass) {
        super(taskResultClass);
    }

    public Task(Class<TaskResult> taskResultClass, boolean isForeground) {
        super(taskResultClass, isForeground);
    }
    
    @Override
    public final void doInBackground(Params params, TaskResult result) {
        // An ApiException is printed and stored in result.mError, so TaskHandler later routes it
        // as an error; other exceptions are not caught here.
        try {
            run(params, result);
        } catch (ApiException e) {
            e.print();
            result.mError = e;
        }
    }
    
    public abstract void run(Params params, TaskResult result) throws ApiException;

    public static class Result implements Serializable {
        public ApiException mError;
    }
}
