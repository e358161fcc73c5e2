/*
 * Shows a list of coupons and returns the chosen position. handleArguments reads the preselected
 * index and the coupon list, and finishes the fragment when the list is missing or empty.
 * doInflateView looks up the back button, title and list views. doActivityCreated uses the fields
 * from both steps to build a CouponListAdapter with the preselection and the data. A selection
 * returns its index under "index" in an OK result and finishes; the back button goes through
 * doBackPressed.
 */
package com.norlatix.ucashier.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlatix.common.base.BaseFragment;
import com.norlatix.ucashier.R;
import com.norlatix.ucashier.viewholder.CouponListAdapter;

import app.cashier.model.CouponInfo;

import java.util.ArrayList;

/**
 * 优惠券选择页面
 */
public class ChooseCouponFragment extends BaseFragment {

    private ArrayList<CouponInfo> coupons;
    private CouponListAdapter adapter;
    private int selectedIndex;
    private RecyclerView listView;
    private ImageView backView;
    private TextView titleView;
    /**
     * Only the position is returned, so the caller has to look it up in the same list it passed in
     * as "couponList".
     */
    private OnCouponSelectedListener listener = new OnCouponSelectedListener() {
        @Override
        public void onCouponSelected(int index) {
            Bundle data = new Bundle();
            data.putInt("index", index);
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    };

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);
        titleView.setText(getString(R.string.ucashier_wallet_choose_coupon));

        adapter = new CouponListAdapter(getActivity(), listener);
        // The preselected position is handed to the adapter before the coupons are set.
        adapter.setSelectedPosition(selectedIndex);
        // recycler view
        listView.setAdapter(adapter);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setCoupons(coupons);

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doBackPressed();
            }
        });
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.ucashier_bottom_dialog_list, container, false);

        backView = (ImageView) layout.findViewById(R.id.back);
        titleView = (TextView) layout.findViewById(R.id.title);
        listView = (RecyclerView) layout.findViewById(R.id.payTypeList);
        return layout;
    }

    @Override
    public void handleArguments(Bundle args) {
        super.handleArguments(args);
        // Without an "index" argument, the default of 0 preselects the first coupon.
        selectedIndex = args.getInt("index", 0);
        // Unchecked cast: the caller must put an ArrayList of CouponInfo under "couponList" as a
        // Serializable.
        coupons = (ArrayList<CouponInfo>)args.getSerializable("couponList");
        if (coupons == null || coupons.isEmpty()) {
            finish();
        }
    }

    /**
     * Callback the adapter uses to report the position of the tapped coupon.
     */
    public interface OnCouponSelectedListener {

        void onCouponSelected(int index);
    }
}
