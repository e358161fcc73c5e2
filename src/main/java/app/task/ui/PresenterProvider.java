/*
 * Single hook through which a caller obtains a Presenter.
 */
package app.task.ui;

public interface PresenterProvider {
    Presenter onCreatePresenter();
}
