package app.task.ui;

import android.content.Context;
import android.os.Bundle;

import com.norlatix.common.data.Session;

/**
 * Lifecycle as the method docs describe it: init first, then attach or resume with a view host,
 * pause or detach when it leaves, save to keep state for a later init, and release last. After
 * release the presenter must not be used again.
 */
public interface Presenter {
    /**
     * @return The context.
     */
    Context getContext();

    /**
     * @return The session.
     */
    Session getSession();

    /**
     * Initialize the presenter.
     * 
     * @param context The context.
     * @param session The session.
     * @param arguments The arguments from the view.
     * @param savedInstanceSate The instance state saved by {@link #save(Bundle)}.
     */
    void init(Context context, Session session, Bundle arguments, Bundle savedInstanceSate);

    /**
     * Releases itself. The presenter should not be used anymore.
     */
    void release();

    /**
     * Attach a view host to the presenter.
     * 
     * @param viewHost The view host that holds the view.
     */
    void attach(ViewHost viewHost);

    /**
     * Detach the view host from the presenter.
     */
    void detach();

    /**
     * Resume the presenter and attach to the host.
     * 
     * @param viewHost The view host that holds the view.
     */
    void resume(ViewHost viewHost);

    /**
     * Pause the presenter.
     */
    void pause();

    /**
     * Save the status of the presenter.
     * 
     * @param outState The output bundle.
     */
    void save(Bundle outState);

    /**
     * Returns activity result.
     * 
     * @param requestCode The requestCode from startActivityForResult.
     * @param resultCode The result code.
     * @param data The bundle holds the data.
     */
    void handleResult(int requestCode, int resultCode, Bundle data);

    /**
     * @return The ID of the presenter.
     */
    String getId();
}
