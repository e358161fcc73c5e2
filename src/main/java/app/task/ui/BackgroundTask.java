/*
 * Runs a subclass's work on an AsyncTask and relays its lifecycle to an optional TaskCallback.
 * Each execute() builds a new TaskRunner whose onPreExecute attaches it to the outer task and
 * snapshots resultClass and params; its doInBackground creates an empty result, calls
 * onHandleParameters and then the subclass's doInBackground, which fills that result in place.
 * Completion or cancellation stores the result, notifies the callback and detaches the runner. The
 * shared task field is what cancelTask, isCancelled and updateProgress act on, so they only have
 * an effect while a runner is attached.
 */
package app.task.ui;

import android.os.AsyncTask;

import app.payment.common.Params;
import app.task.common.VersionUtils;

public abstract class BackgroundTask<Progress, TaskResult> {
    public class TaskRunner extends AsyncTask<Void, Progress, TaskResult> {
        private Class<TaskResult> resultClass;
        private Params params;

        private TaskRunner() {
        }
        
        @Override
        public TaskResult doInBackground(Void... unused) {
        	// Creates an empty result object for the task to fill in
        	TaskResult result = null;
        	// The result stays null when no class was given or it is Void, so the subclass then
        	// receives null. Otherwise the class needs an accessible no-arg constructor, or the
        	// background thread throws IllegalStateException.
        	if (resultClass != null && resultClass != Void.class) {
        		try {
        			result = resultClass.newInstance();
                } catch (InstantiationException e) {
        			throw new IllegalStateException(e);
                } catch (IllegalAccessException e) {
                	throw new IllegalStateException(e);
                }
        	}
        	// Runs on the background thread before the work, with the same Params object, so the
        	// hook can adjust it first.
        	onHandleParameters(params);
        	BackgroundTask.this.doInBackground(params, result);
            return result;
        }
        
        /**
         * Gives the outer class a way to reach publishProgress, which AsyncTask keeps protected.
         */
        public void publish(Progress progress) {
        	 super.publishProgress(progress);
        }
        
        @Override
        public void onCancelled(TaskResult result) {
            BackgroundTask.this.onCancelled(result);
            // The result may be null if the task was cancelled before doInBackground ran.
            setResult(result);
            
            if (getCallback() != null) {
                getCallback().onTaskCancelled(result);
            }
            
            // Detaching afterwards makes isCancelled return false and turns later cancelTask and
            // updateProgress calls into no-ops.
            attachTask(null);
        }

        @Override
        public final void onPostExecute(TaskResult result) {
            BackgroundTask.this.onPostExecute(result);
            setResult(result);
            if (getCallback() != null) {
            	getCallback().onTaskComplete(result);
            }
            
            attachTask(null);
        }

        @Override
        public final void onPreExecute() {
            // AsyncTask calls this synchronously inside execute, so the runner is already attached
            // when execute() returns and cancelTask works at once.
            attachTask(this);
            if (getCallback() != null) {
            	getCallback().onTaskStart();
            }
            
            // The reference is copied here, so a later setParams does not affect this run, but
            // mutating the same Params object still does.
            resultClass = getResultClass();
            params = getParams();
            BackgroundTask.this.onPreExecute();
        }
        
        @Override
        public void onProgressUpdate(Progress... values) {
            // The callback gets only the first value, while the subclass hook receives all of
            // them.
            if (getCallback() != null && values != null && values.length > 0) {
            	getCallback().onProgressUpdate(values[0]);
            }

            BackgroundTask.this.onProgressUpdate(values);
        }
    }
    
    private TaskCallback<Progress, TaskResult> callback;
    /**
     * Holds only the most recently started runner; a second execute() overwrites it.
     */
    private TaskRunner task;
    private TaskResult result;
    private Class<TaskResult> resultClass;
    /**
     * Together with setParams turning null into a new Params, this means the background work never
     * receives null params.
     */
    private Params params = new Params();
    private boolean parallel;

    public BackgroundTask() {
        this(null);
     }
     
     public BackgroundTask(Class<TaskResult> resultClass) {
         this(resultClass, false);
     }
     
     public BackgroundTask(Class<TaskResult> resultClass, boolean trueParallel) {
         this.resultClass = resultClass;
         this.parallel = trueParallel;
     }
     
     public abstract void doInBackground(Params params, TaskResult taskResult);

     /**
      * The true argument lets AsyncTask interrupt the running thread; nothing happens when no
      * runner is attached.
      */
     public void cancelTask() {
         if (task != null) {
        	 task.cancel(true);
         }
     }

     /**
      * Only invokes the hook; it does not cancel a running task.
      */
     public void destroy() {
         onDestory();
     }

     public TaskResult getResult() {
         return this.result;
     }
     
     public void stop() {
    	 onStop();
     }

     public TaskCallback<Progress, TaskResult> getCallback() {
         return callback;
     }

     public boolean isCancelled() {
         return (task != null) ? task.isCancelled() : false;
     }
     

     public void setCallback(TaskCallback<Progress, TaskResult> callback) {
         this.callback = callback;
     }

     public void onCancelled(TaskResult taskResult) {
     }

     public void onDestory() {
     }

     public void onHandleParameters(Params params) {
     }

     public void onPostExecute(TaskResult taskResult) {
     }

     public void onPreExecute() {
     }

     public void onProgressUpdate(Progress... values) {
     }

     public void onStop() {
     }
     public void execute() {
       TaskRunner task = new TaskRunner();
        // Uses the thread pool only when parallel is set and VersionUtils.isLaterThanHoneycomb()
        // returns true; plain execute() on those platform versions runs tasks one at a time.
        if (parallel && VersionUtils.isLaterThanHoneycomb()) {
       	 task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
        	 task.execute();
        }
     }
     
     public void clearCallback() {
         this.callback = null;
     }

     public void setParams(Params params) {
    	 this.params = (params == null ? new Params() : params);
     }
     
     private TaskRunner attachTask(TaskRunner task) {
         this.task = task;
         return task;
     }
     
     private Class<TaskResult> getResultClass() {
         return resultClass;
     }

     private Params getParams() {
         return params;
     }
     
     private TaskResult setResult(TaskResult taskResult) {
         result = taskResult;
         return taskResult;
     }
     
     /**
      * Meant to be called from the background work; progress is dropped when no runner is
      * attached.
      */
     public void updateProgress(Progress progress) {
         if (task != null) {
        	 task.publish(progress);
         }
     }
}
