/*
 * Registers BackgroundTask instances paired with either a completion listener or a full
 * TaskCallback, returning an int id that the startTask and cancelTask methods take to act on that
 * task later.
 */
package app.task.ui;

public interface TaskManager {
	<TaskResult> int addAndStartTask(BackgroundTask<Void, TaskResult> task, OnTaskCompleteListener<TaskResult> listener);

	<TaskResult> int addTask(BackgroundTask<Void, TaskResult> task, OnTaskCompleteListener<TaskResult> listener);

	<Progress, TaskResult> int addAndStartTask(BackgroundTask<Progress, TaskResult> task, TaskCallback<Progress, TaskResult> callback);
	
	<Progress, TaskResult> int addTask(BackgroundTask<Progress, TaskResult> task, TaskCallback<Progress, TaskResult> callback);
	
	void startTask(int taskId);

	void startTask(int taskId, boolean sequence);

	void cancelTask(int taskId);
}
