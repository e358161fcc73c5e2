/*
 * Shows a list of coupons with a single checked row and reports the tapped row's position to a
 * listener. The list is supplied through setCoupons, and the checked row comes from
 * selectedPosition, which only setSelectedPosition changes. A tap does not move the check itself.
 * It redraws all rows and tells the listener, which is expected to call setSelectedPosition. Each
 * row is a coupon item view inside a plain BaseViewHolder.
 */
package com.norlatix.ucashier.viewholder;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norlatix.ucashier.R;
import com.norlatix.ucashier.component.CouponItemView;
import com.norlatix.ucashier.ui.ChooseCouponFragment;

import app.cashier.model.CouponInfo;
import app.pay.ucashier.ui.ResultCallback;

import java.util.List;

public class CouponListAdapter extends RecyclerView.Adapter {
    private static final String LOG_TAG = "UPaySdk_CAdapter";

    private LayoutInflater inflater;

    private List<CouponInfo> coupons;

    /**
     * Defaults to 0, so the first coupon shows as checked until a caller chooses another.
     */
    private int selectedPosition = 0;
    private ChooseCouponFragment.OnCouponSelectedListener clickListener;

    public CouponListAdapter(Context context, ChooseCouponFragment.OnCouponSelectedListener listener) {
        inflater = LayoutInflater.from(context);
        clickListener = listener;
    }

    /**
     * Returns null for any position outside the list, including when no list has been set, so
     * callers can skip the bind.
     */
    private CouponInfo getCoupon(int position) {
        final int count = getItemCount();
        if (0 <= position && position < count) {
            return coupons.get(position);
        }

        return null;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setCoupons is called.
        if (coupons == null || coupons.isEmpty()) {
            return 0;
        }

        return coupons.size();
    }

    @NonNull
    public BaseViewHolder<CouponInfo> createHolder(@NonNull ViewGroup parent, int viewType) {

        CouponItemView view =
                (CouponItemView) inflater.inflate(R.layout.ucashier_wallet_coupon_item, parent, false);
        return new BaseViewHolder<>(view);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseViewHolder<CouponInfo>) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void bindHolder(@NonNull BaseViewHolder<CouponInfo> holder, int position) {
        final CouponInfo item = getCoupon(position);
        // A stale position yields no coupon, and the row is then left as it was.
        if (item == null) {
            return;
        }

        // bind state
        holder.setChecked(position == selectedPosition);

        // bind data
        holder.bindItem(item, new ResultCallback<CouponInfo>() {
            @Override
            public void onResult(CouponInfo data) {
                // The position is read at click time, not captured at bind time, because rows can
                // move after binding; RecyclerView reports NO_POSITION (-1) for a holder that is
                // no longer bound.
                int position = holder.getAdapterPosition();
                Log.d(LOG_TAG, "view holder at adapter pos " + position + ", selected pos: "
                        + selectedPosition);
                // The range check drops clicks from detached holders. A valid click redraws every
                // row and passes the position to the listener, but selectedPosition is not changed
                // here.
                if (0 <= position && position < getItemCount()) {
                    notifyDataSetChanged();
                    if (clickListener != null) {
                        clickListener.onCouponSelected(position);
                    }
                }
            }
        });
    }

    public void setCoupons(List<CouponInfo> items) {
        this.coupons = items;
        notifyDataSetChanged();
    }
}
