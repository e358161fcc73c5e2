/*
 * Receives BackgroundTask events: start, first progress value, then completion or cancellation.
 */
package app.task.ui;

public abstract interface TaskCallback<Progress, TaskResult> {
	public abstract void onTaskComplete(TaskResult taskResult);

	public abstract void onTaskCancelled(TaskResult taskResult);

	public abstract void onTaskStart();

	public abstract void onProgressUpdate(Progress progress);
}
