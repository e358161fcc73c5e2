/*
 * Forwards a view click to an ItemClickCallback along with the sourceId fixed at construction, so
 * one callback can serve several views and tell them apart.
 */
package app.view.click;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {

    public final int sourceId;
    public final ItemClickCallback listener;


    public IndexedClickListener(ItemClickCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        this.listener.onItemClick(sourceId, v);
    }

    public interface ItemClickCallback {
        void onItemClick(int sourceId, View itemView);
    }
}
