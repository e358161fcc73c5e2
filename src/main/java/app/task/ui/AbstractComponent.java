/*
 * Base for components that are bound to a session and report back through one listener. init
 * stores the session's app context, the session and the listener, then runs the onInit hook;
 * getContext and getSession throw until that has happened. notifyChanged and notifyError pass
 * events to the listener, tagged with this instance's ID, and do nothing once release has run
 * onRelease and dropped the listener.
 */
package app.task.ui;

import android.content.Context;
import android.os.Bundle;

import com.norlatix.common.data.Session;

import java.util.UUID;

public abstract class AbstractComponent implements Component {
    private transient Context context;
    /**
     * A random UUID is made per instance, so the listener can tell which component sent each
     * event.
     */
    private String componentId = UUID.randomUUID().toString();
    private transient Session session;
    private static final int INVALID_ID = -1;
    private transient ComponentListener listener;

    @Override
    public Context getContext() {
        checkInitialized();
        return context;
    }

    @Override
    public String getId() {
        return componentId;
    }

    @Override
    public Session getSession() {
        checkInitialized();
        return session;
    }

    @Override
    public final void init(Session session, ComponentListener listener) {
        this.context = session.getAppContext();
        this.session = session;
        this.listener = listener;
        onInit();
    }

    public void onInit() {
    }

    @Override
    public final void release() {
        onRelease();
        listener = null;
    }

    public void onRelease() {

    }

    public final void notifyChanged(int type) {
        notifyChanged(type, null);
    }

    public final void notifyChanged(int type, Bundle data) {
        // A missing bundle is replaced with an empty one, so listeners never receive null data.
        if (data == null) {
            data = new Bundle();
        }
        if (listener != null) {
            listener.onChanged(componentId, type, data);
        }
    }

    public final void notifyError(int errorCode, String errorMessage, Throwable throwable) {
        notifyError(INVALID_ID, errorCode, errorMessage, throwable);
    }

    public final void notifyError(int type, int errorCode, String errorMessage, Throwable throwable) {
        if (listener != null) {
            listener.onError(componentId, type, errorCode, errorMessage, throwable);
        }
    }

    private void checkInitialized() {
        if (this.context == null) {
            throw new IllegalStateException("Do not call this method before onInit");
        }
    }


}
