package app.task.ui;

/**
 * Ties a task to the TaskManager that runs it: the task is registered with this listener as its callback when
 * the listener is made, and start() runs it. Progress and cancellation default to no-ops.
 */
public abstract class TaskListener<TaskType extends BackgroundTask<Progress, TaskResult>, Progress, TaskResult>
        implements TaskCallback<Progress, TaskResult> {
    protected final TaskManager mManager;
    protected final TaskType mTask;
    protected final int mTaskId;

    public TaskListener(TaskManager manager, TaskType task) {
        mManager = manager;
        mTask = task;
        mTaskId = manager.addTask(task, this);
    }

    public void start() {
        start(false);
    }

    public void start(boolean foreground) {
        mManager.startTask(mTaskId, foreground);
    }

    public void cancel() {
        mManager.cancelTask(mTaskId);
    }

    @Override
    public void onTaskCancelled(TaskResult result) {
    }

    @Override
    public void onProgressUpdate(Progress progress) {
    }
}
