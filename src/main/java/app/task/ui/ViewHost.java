package app.task.ui;

/**
 * Marker interface with no methods. Any holder of a view can be passed to attach or resume.
 */
public interface ViewHost {

}
