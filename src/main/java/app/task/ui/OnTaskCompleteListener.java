/*
 * Single-method listener that receives a task's result; TaskManager pairs it with tasks whose
 * Progress type is Void.
 */
package app.task.ui;

public interface OnTaskCompleteListener<TaskResult> {
	void onTaskComplete(TaskResult result);
}
