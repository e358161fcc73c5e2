/*
 * Builds the cashier's list of payment methods: a synthetic header row, the normal pay types, and
 * an optional "more" row that expands in place into the extra pay types. setPayTypes installs the
 * lists, rebuilds items and picks the checked row. Clicks then go through the bind callback, which
 * either expands the list or moves the selection. Selection changes are sent as partial payload
 * updates handled by bindPartial, and wallet mode changes arrive the same way through
 * notifyWalletChanged. selectedIndex is shared by binding, clicks and getSelectedItem.
 */
package com.norlatix.ucashier.viewholder;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norlatix.ucashier.R;
import com.norlatix.ucashier.component.PayTypeItemCommon;
import com.norlatix.ucashier.component.PayTypeItemHeader;
import com.norlatix.ucashier.component.PayTypeItemMoreButton;
import com.norlatix.ucashier.component.PayTypeItemWallet;
import com.norlatix.ucashier.ui.UCashierFragment;

import app.cashier.model.PayType;
import app.pay.ucashier.ui.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class PayTypeListAdapter extends RecyclerView.Adapter {
    private static final String LOG_TAG = "UPaySdk_payTypeList";

    private static final int TYPE_COMMON = 0;
    private static final int TYPE_WALLET = 1;
    private static final int TYPE_HEADER = 2;
    private static final int TYPE_MORE   = 3;

    /**
     * Payloads that only flip the checked state of a row without a full rebind.
     */
    private static final int PAYLOAD_SELECTED = 1;
    private static final int PAYLOAD_UNSELECTED = 2;

    /**
     * Mode values that notifyWalletChanged forwards as payloads to the wallet row's setMode.
     */
    public static final int PAYLOAD_STATE_LOW = 3;
    public static final int PAYLOAD_STATE_MID = 4;
    public static final int PAYLOAD_STATE_HIGH = 5;

    private LayoutInflater inflater;

    /**
     * items is the displayed list. normalPayTypes and extraPayTypes hold the references passed to
     * setPayTypes, and extraPayTypes is appended to items when the "more" row is tapped.
     */
    private List<PayType> items = new ArrayList<>();
    private List<PayType> normalPayTypes = new ArrayList<>();
    private List<PayType> extraPayTypes  = new ArrayList<>();;

    private View.OnClickListener allSubClickListener;
    private View.OnClickListener chooseCouponListener;

    /**
     * Index into items of the checked row, which is -1 until setPayTypes runs. A click updates it
     * only inside the posted runnable, so it lags behind the click by one message.
     */
    private int selectedIndex = -1;
    private int previousIndex = -1;

    private PayTypeSelectListener payTypeListener;

    private UCashierFragment.HeaderListener headerListener;

    public PayTypeListAdapter(Context context, PayTypeSelectListener listener) {
        inflater = LayoutInflater.from(context);
        payTypeListener = listener;
    }

    /**
     * Rebuilds the list as header, normal types, then "more". For example, two normal types and
     * some extras give [header, A, B, more].
     */
    private void rebuildItems() {
        items.clear();
        items.addAll(normalPayTypes);

        // The header and "more" rows are blank PayType objects whose flags mark their role.
        // getItemViewType reads isSelected as the header and isAvailable as "more".
        PayType header = new PayType();
        header.isSelected = true;
        items.add(0, header);

        if (!extraPayTypes.isEmpty()) {
            PayType more = new PayType();
            more.isAvailable = true;
            items.add(more);
        }

        updatePositions();
    }

    /**
     * Marks only the edges of the list: index 0 gets 1 and the last index gets 2. With only the
     * header present, index 0 gets 1 and nothing gets 2.
     */
    private void updatePositions() {
        for (int i = 0; i < items.size(); i++) {
            PayType item = items.get(i);
            // only the first and the last item get a position mark
            int position;
            if (i == 0) {
                position = 1;
            } else if (i == items.size() - 1) {
                position = 2;
            } else {
                continue;
            }

            item.setSelectedPosition(position);
        }
    }

    /**
     * Assumes the last row is "more", which it replaces with the extras. For example, with
     * [header, A, B, more] and two extras, the list goes from 4 rows to 3 and then to 5, and
     * insertion is reported from index 3 for 2 rows.
     */
    private void appendMoreItems() {
        items.remove(items.size() - 1);
        items.addAll(extraPayTypes);

        updatePositions();;

        notifyItemRangeInserted(items.size() - extraPayTypes.size(), extraPayTypes.size());
    }

    /**
     * Picks the first row whose isChecked is true, or 0 (the header) when none is checked or the
     * list is empty. For example, [header, A, B checked] gives 2.
     */
    private int findSelectedIndex() {
        final int count = getItemCount();
        if (count <= 0) {
            return 0;
        }

        for (int i = 0; i < count; i++) {
            PayType payType = getItemAt(i);
            if (payType.isChecked()) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Out-of-range positions, such as a selectedIndex of -1, return a new blank PayType instead of
     * null, so callers can read flags without null checks.
     */
    private PayType getItemAt(int position) {
        final int count = getItemCount();
        if (0 <= position && position < count) {
            return items.get(position);
        }

        return new PayType();
    }

    public void setChooseCouponListener(View.OnClickListener listener) {
        this.chooseCouponListener = listener;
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
        PayType payType = getItemAt(position);
        if (payType == null) {
            return -1;
        }

        // The flag order matters: "more" is tested before the header, and both are tested before
        // card type, so a synthetic row never maps to a wallet or common view.
        if (payType.isAvailable) {
            return TYPE_MORE;
        }
        if (payType.isSelected) {
            return TYPE_HEADER;
        }
        if (payType.isCardType()) {
            return TYPE_WALLET;
        }

        return TYPE_COMMON;
    }

    /**
     * Returns null when no valid row is selected. Right after a click it still returns the
     * previous row until the posted update runs.
     */
    public PayType getSelectedItem() {
        if (items == null || items.isEmpty()
                || selectedIndex < 0 || selectedIndex >= items.size()) {
            return null;
        }

        return items.get(selectedIndex);
    }

    @NonNull
    public BaseViewHolder<PayType> createHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            final PayTypeItemHeader header = (PayTypeItemHeader) inflater.inflate(R.layout.ucashier_header,
                    parent, false);
            // The header listener is told when the header view is inflated, so it must be set
            // before the first layout to receive it.
            if (headerListener != null) {
                headerListener.onHeaderReady(header);
            }
            return new BaseViewHolder<>(header);
        }

        if (viewType == TYPE_MORE) {
            PayTypeItemMoreButton view = (PayTypeItemMoreButton)
                    inflater.inflate(R.layout.ucashier_list_item_more_bt, parent, false);
            return new BaseViewHolder<>(view);
        }

        if (viewType == TYPE_WALLET) {
            PayTypeItemWallet view = (PayTypeItemWallet)
                    inflater.inflate(R.layout.ucashier_list_item_mi_wallet, parent, false);
            return new BaseViewHolder<>(view);
        }

        PayTypeItemCommon view = (PayTypeItemCommon)
                inflater.inflate(R.layout.ucashier_list_item_common, parent, false);
        return new BaseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder<PayType>) holder, position);
    }

    @Override
    public void onBindViewHolder(
            @NonNull RecyclerView.ViewHolder holder,
            int position,
            @NonNull List payloads) {
        bindPartial((BaseViewHolder<PayType>) holder, position, payloads);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Sends the mode as a payload only to the first card-type row, and bindPartial turns it into
     * setItemState.
     */
    public void notifyWalletChanged(int state) {
        if (items == null || items.isEmpty()) {
            return;
        }

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isCardType()) {
                notifyItemChanged(i, state);
                break;
            }
        }
    }

    public void setAllSubClickListener(View.OnClickListener listener) {
        this.allSubClickListener = listener;
    }

    public interface PayTypeSelectListener {
        void onPayTypeSelected(PayType current, PayType previous);
    }

    public void setHeaderListener(UCashierFragment.HeaderListener headerListener) {
        this.headerListener = headerListener;
    }

    /**
     * Any card-type row is cast to the wallet view so that its sub-item and coupon click listeners
     * can be attached on each bind.
     */
    public void bindViewHolder(@NonNull BaseViewHolder<PayType> holder, int position) {
        final PayType item = getItemAt(position);
        if (item.isCardType()) {
            ((PayTypeItemWallet) holder.itemView).setAllSubClickedListener(allSubClickListener);
            ((PayTypeItemWallet) holder.itemView).setChooseCouponClickedListener(chooseCouponListener);
        }

        // Each full bind of the selected row reports it to the listener with a null previous item,
        // so the listener sees the initial selection when that row appears.
        if (position == selectedIndex && payTypeListener != null) {
            payTypeListener.onPayTypeSelected(item, null);
        }

        holder.bindItem(item, new ResultCallback<PayType>() {
            @Override
            public void onResult(PayType data) {
                // The position is taken at click time because the "more" expansion shifts rows
                // after binding.
                int position = holder.getAdapterPosition();

                // A click on the "more" row removes it and appends the extras, and the selection
                // is left as it was.
                if (data.isAvailable) {
                    notifyItemRemoved(position);
                    appendMoreItems();
                    return;
                }

                Log.d(LOG_TAG, "view holder at adapter pos " + position );
                if (0 <= position && position < getItemCount()) {
                    // previousIndex can be -1. getItemAt then gives the listener a blank PayType
                    // rather than null.
                    previousIndex = selectedIndex;
                    if (payTypeListener != null) {
                        payTypeListener.onPayTypeSelected(data, getItemAt(previousIndex));
                    }

                    // update state
                    if (selectedIndex != position) {
                        // The checked-state payloads and the selectedIndex update are posted to
                        // the current thread's looper, so they run after this click callback
                        // returns. The old index is unchecked before it is overwritten.
                        new Handler().post(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        notifyItemRangeChanged(selectedIndex, 1, PAYLOAD_UNSELECTED);
                                        notifyItemRangeChanged(position, 1, PAYLOAD_SELECTED);
                                        selectedIndex = position;
                                    }
                                });
                    }
                }
            }
        });

        // Checked state is applied after binding, so a recycled holder always reflects the current
        // selectedIndex.
        holder.setChecked(position == selectedIndex);
    }

    /**
     * An empty payload list means a full rebind. Otherwise only the first payload is read, either
     * to toggle the checked state or to set a wallet mode. Any other value changes nothing.
     */
    public void bindPartial(@NonNull BaseViewHolder<PayType> holder,
                            int position,
                            @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            bindViewHolder(holder, position);
        } else {
            int state = (int)payloads.get(0);
            if (state == PAYLOAD_SELECTED) {
                holder.setChecked(true);
            } else if (state == PAYLOAD_UNSELECTED) {
                holder.setChecked(false);
            } else {
                if (state == PAYLOAD_STATE_LOW ||
                    state == PAYLOAD_STATE_MID ||
                    state == PAYLOAD_STATE_HIGH) {
                    holder.setItemState(state);
                }
            }
        }
    }

    /**
     * Keeps the given list references rather than copies. The checked row is chosen from the
     * items' own isChecked flags before a full refresh.
     */
    public void setPayTypes(List<PayType> list, List<PayType> extra) {
        normalPayTypes = list;
        extraPayTypes = extra;
        rebuildItems();

        selectedIndex = findSelectedIndex();
        notifyDataSetChanged();
    }

    /**
     * Returns the first card-type row, or null when there is none.
     */
    public PayType getWalletItem() {
        if (items == null || items.isEmpty()) {
            return null;
        }

        for (PayType item : items) {
            if (item.isCardType()) {
                return item;
            }
        }

        return null;
    }
}
