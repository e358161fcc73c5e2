/*
 * Lists wallet sub-payment types, using row views and view types produced by a
 * WalletPayTypeFactory. Unavailable entries are shown disabled and never get a checked state. The
 * checked row is the externally set selectedPosition. A tap redraws all rows and reports the item
 * and its position to the selection listener, which is expected to update selectedPosition through
 * setSelectedPosition.
 */
package com.norlatix.ucashier.viewholder;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norlatix.ucashier.ui.ChooseWalletPayTypeFragment;

import app.cashier.model.WalletSubPayType;
import app.pay.ucashier.ui.ResultCallback;
import app.pay.ucashier.ui.WalletPayTypeFactory;

import java.util.List;

public class WalletPayTypeListAdapter extends RecyclerView.Adapter {
    private static final String LOG_TAG = "UPaySdk_WalletPTList";

    private WalletPayTypeFactory viewFactory;

    private List<WalletSubPayType> items;

    /**
     * Defaults to 0, so the first available entry is checked until setSelectedPosition is called.
     * Clicks do not change it here.
     */
    private int selectedPosition = 0;
    private long version = 0;
    private ChooseWalletPayTypeFragment.OnPayTypeSelectedListener clickListener;

    public WalletPayTypeListAdapter(Context context, ChooseWalletPayTypeFragment.OnPayTypeSelectedListener listener) {
        clickListener = listener;
        viewFactory = new WalletPayTypeFactory(context);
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

        // The factory decides the view type, and createHolder hands that same type back to the
        // factory to build the matching holder.
        return viewFactory.getPayType(item);
    }

    @NonNull
    public BaseSubViewHolder<WalletSubPayType> createHolder(
            @NonNull ViewGroup parent,
            int viewType) {

        return viewFactory.createViewHolder(parent, viewType);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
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

    public void bindViewHolder(@NonNull BaseSubViewHolder<WalletSubPayType> holder, int position) {
        final WalletSubPayType item = getItem(position);
        if (item == null) {
            return;
        }

        // disable the item if it is unavailable
        final boolean canUse = item.isAvailable();
        // Enabled state is set on every bind, so recycled holders do not keep a previous entry's
        // enabled flag.
        holder.setItemEnabled(canUse);

        // bind data
        holder.bindItem(item, new ResultCallback<WalletSubPayType>() {
            @Override
            public void onResult(WalletSubPayType data) {
                // The click-time position is checked against the current count, which drops taps
                // from holders RecyclerView reports as NO_POSITION (-1).
                int position = holder.getAdapterPosition();
                Log.d(LOG_TAG, "view holder at adapter pos " + position + ", selected pos: "
                        + selectedPosition);
                if (0 <= position && position < getItemCount()) {
                    notifyDataSetChanged();
                    if (clickListener != null) {
                        clickListener.onPayTypeSelected(data, position);
                    }
                }
            }
        });

        // set state
        if (canUse) {
            holder.setChecked(position == selectedPosition);
        }
    }

    /**
     * Stores the list reference and the version number, then redraws every row.
     */
    public void setItems(List<WalletSubPayType> items, long version) {
        this.items = items;
        this.version = version;

        notifyDataSetChanged();
    }
}
