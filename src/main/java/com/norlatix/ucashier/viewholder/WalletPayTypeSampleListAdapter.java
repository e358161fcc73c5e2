/*
 * Shows a short preview of wallet cards taken from a CardPayType model, followed by a trailing
 * "more" row. The selected index lives in model.selectedIndex, so it is shared with anything else
 * holding the model, and setModel must run before any selection or binding call. Tapping a card
 * selects it and reports it through the ResultCallback. Tapping "more" calls the more-click
 * listener instead. selectItem brings in a card chosen elsewhere, either reselecting a matching
 * entry or inserting it at the top and trimming the preview.
 */
package com.norlatix.ucashier.viewholder;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.cashier.model.CardPayType;
import app.cashier.model.WalletSubPayType;
import app.pay.ucashier.ui.PayTypeItemFactory;
import app.pay.ucashier.ui.ResultCallback;
import app.pay.ucashier.ui.SelectionListener;

import java.util.ArrayList;
import java.util.List;

public class WalletPayTypeSampleListAdapter extends RecyclerView.Adapter {
    private static final String LOG_TAG = "UPaySdk_WalletPTList";
    private PayTypeItemFactory viewFactory;

    private List<WalletSubPayType> items;
    private CardPayType model;

    private ResultCallback selectionListener;
    private View.OnClickListener moreClickListener;
    private SelectionListener chooseCouponListener;

    public WalletPayTypeSampleListAdapter(Context context, ResultCallback listener) {
        selectionListener = listener;
        viewFactory = new PayTypeItemFactory(context);
    }

    private WalletSubPayType getItem(int position) {
        final int count = getItemCount();
        if (0 <= position && position < count) {
            return items.get(position);
        }

        return null;
    }

    @Override
    public int getItemCount() {
        if (items == null || items.isEmpty()) {
            return 0;
        }

        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        WalletSubPayType item = getItem(position);
        if (item == null) {
            return -1;
        }

        return viewFactory.getPayType(item);
    }

    public int getSelectedPosition() {
        // Reads the index stored on the model, which setModel must have supplied.
        return model.selectedIndex;
    }

    @NonNull
    public BaseSubViewHolder<WalletSubPayType> createHolder(
            @NonNull ViewGroup parent,
            int viewType) {
        return viewFactory.createViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseSubViewHolder<WalletSubPayType>) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Writes through to the shared model and redraws, without notifying the selection callback.
     */
    public void setSelectedPosition(int position) {
        this.model.selectedIndex = position;
        notifyDataSetChanged();
    }

    public void setMoreClickListener(View.OnClickListener listener) {
        moreClickListener = listener;
    }

    /**
     * items becomes the model's own displayedCards list, so appending the "more" entry here also
     * changes the model's list.
     */
    public void setModel(CardPayType model) {
        this.model = model;
        items = model.displayedCards;
        // The "more" entry is marked by isSelected being true, and the click handler tests that
        // flag. It is also marked available so it is drawn enabled.
        WalletSubPayType more = new WalletSubPayType();
        more.setSelected(true);
        more.setAvailable(true);
        items.add(more);
        notifyDataSetChanged();
    }

    public void bindViewHolder(@NonNull BaseSubViewHolder<WalletSubPayType> holder, int position) {
        final WalletSubPayType item = getItem(position);
        if (item == null) {
            return;
        }

        // disable the item if it is unavailable
        final boolean canUse = item.isAvailable();
        // Checked state is updated only for available entries and is compared with the model's
        // index. An index of -1 leaves every available row unchecked.
        if (canUse) {
            holder.setChecked(position == model.selectedIndex);
        }
        holder.setItemEnabled(canUse);

        // coupon
        holder.setChooseCouponListener(chooseCouponListener);

        // bind data
        holder.bindItem(item, new ResultCallback<WalletSubPayType>() {
            @Override
            public void onResult(WalletSubPayType data) {
                // The "more" row opens the full list through moreClickListener and never changes
                // the selection.
                if (data.isSelected()) {
                    moreClickListener.onClick(null);
                    return;
                }

                int position = holder.getAdapterPosition();
                Log.d(LOG_TAG, "view holder at adapter pos " + position + ", selected pos: "
                        + model.selectedIndex);
                // A tap on the row that is already selected does nothing. Otherwise the model
                // index is updated before the callback, so the callback sees the new selection.
                if (0 <= position && position < getItemCount() && model.selectedIndex != position) {
                    model.selectedIndex = position;
                    if (selectionListener != null) {
                        selectionListener.onResult(data);
                    }
                    notifyDataSetChanged();
                }
            }
        });
    }

    public void setChooseCouponListener(SelectionListener listener) {
        this.chooseCouponListener = listener;
    }

    /**
     * Finds the chosen item in selectedItems and matches it against the preview with isSameType.
     * The loop does not stop at the first match, so the last matching index is the one selected.
     */
    public void selectItem(ArrayList<WalletSubPayType> selectedItems, int position) {
        if (position < 0 || position > selectedItems.size()) {
            return;
        }

        WalletSubPayType selectedItem = selectedItems.get(position);
        boolean found = false;
        for (int i = 0; i < items.size(); i++) {
            if (selectedItem.isSameType(items.get(i))) {
                // record selected index
                model.selectedIndex = i;
                found = true;
            }
        }

        // update items
        if (!found) {
            items.add(0, selectedItem);
            model.selectedIndex = 0;

            // force to drop last item except more item
            if (items.size() > 3) {
                items.remove(2);
            }
        }

        // notify selection changed
        if (selectionListener != null) {
            selectionListener.onResult(items.get(model.selectedIndex));
        }
        notifyDataSetChanged();
    }

    /**
     * The selection is cleared to -1 only when isCheckedVisible is false. With -1 no row matches,
     * so every available row is drawn unchecked.
     */
    public void clearSelection(boolean isCheckedVisible) {
        if (!isCheckedVisible) {
            model.selectedIndex = -1;
            notifyDataSetChanged();
        }
    }
}
