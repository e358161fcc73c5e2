package app.task.ui;

import android.content.Context;
import android.os.Bundle;

import com.norlatix.common.data.Session;

/**
 * Component for business logic.
 */
public interface Component {
    /**
     * @return Application context.
     */
    Context getContext();

    /**
     * An ID used to identify this instance.
     * 
     * @return A unique ID of this instance.
     */
    String getId();

    /**
     * @return The session object.
     */
    Session getSession();

    /**
     * Responsible for initialization of the component.
     * 
     * @param session The session object.
     * @param listener The result listener.
     */
    void init(Session session, ComponentListener listener);

    /**
     * Responsible for releasing all resources.
     */
    void release();

    /**
     * Callbacks from a component to its owner. Every call carries the component's ID, so one
     * listener can serve several components. AbstractComponent sends type -1 for errors reported
     * without an explicit type, and never sends a null Bundle to onChanged.
     */
    public interface ComponentListener {
        /**
         * Called when the content changed.
         * 
         * @param componentId The ID of component.
         * @param type The type of result.
         * @param data The result data.
         */
        void onChanged(String componentId, int type, Bundle data);

        /**
         * Called when an error occurs.
         * 
         * @param componentId The ID of component.
         * @param type The type of error.
         * @param code The error code.
         * @param message The error message.
         * @param throwable The throwable cause the error, can be NULL.
         */
        void onError(String componentId, int type, int code, String message, Throwable throwable);
    }
}
