/*
 * Keeps a list of components that share one session and application context. init must run first,
 * because add and remove throw otherwise. add initializes a component with the shared session and
 * the caller's listener before storing it, and releaseAll releases each stored component and then
 * empties the list.
 */
package app.task.ui;

import android.content.Context;

import com.norlatix.common.data.Session;

import common.utils.Checks;

import java.util.LinkedList;

public class ComponentManager {
    private LinkedList<Component> components = new LinkedList<Component>();
    private Context context;
    private Session session;

    private void checkInitialized() {
        if (this.context == null) {
            throw new IllegalStateException("Do not call this method before onInit");
        }
    }

    public final void init(Context context, Session session) {
        this.context = context.getApplicationContext();
        this.session = session;
    }

    public final void releaseAll() {
        for (Component component : components) {
            component.release();
        }
        components.clear();
    }

    public final void add(Component component, Component.ComponentListener listener) {
        checkInitialized();
        Checks.checkNotNull(component);

        component.init(session, listener);
        components.add(component);
    }

    public final void remove(Component component) {
        checkInitialized();
        Checks.checkNotNull(component);

        // Only the first matching entry is removed, but release still runs when the component was
        // never added.
        components.remove(component);
        component.release();
    }
}
