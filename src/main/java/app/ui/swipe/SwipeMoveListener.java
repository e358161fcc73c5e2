package app.ui.swipe;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A callback when on swipe or on drag events fire.
 */
public interface SwipeMoveListener {
    /**
     * Called when an item has been dragged far enough to trigger a move.
     *
     * @param srcViewHolder    - The ViewHolder which is being dragged by the user.
     * @param targetViewHolder - The ViewHolder over which the currently active item is being dragged.
     * @return boolean true if the item was moved
     */
    boolean onMove(RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder);

    /**
     * Called when an item has been dragged far enough to trigger a swipe.
     *
     * @param viewHolder The ViewHolder which has been swiped by the user.
     */
    void onSwiped(RecyclerView.ViewHolder viewHolder);
}
