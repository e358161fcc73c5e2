/*
 * Shows a list of wallet pay types for an amount and returns the chosen position. handleArguments
 * reads the amount, the preselected index and the list, and finishes the fragment when the list is
 * missing or empty. doInflateView looks up the back button and list views. doActivityCreated needs
 * all of those fields to build a WalletPayTypeListAdapter, set the preselection, and then hand it
 * the items and amount. A selection returns its index under "index" in an OK result and finishes;
 * back goes through doBackPressed.
 */
package com.norlatix.ucashier.ui;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlatix.common.base.BaseFragment;
import com.norlatix.ucashier.R;
import com.norlatix.ucashier.viewholder.WalletPayTypeListAdapter;

import app.cashier.model.WalletSubPayType;

import java.util.ArrayList;

public class ChooseWalletPayTypeFragment extends BaseFragment {

    private static final String LOG_TAG = "UPaySdk_CWPFragment";

    private ArrayList<WalletSubPayType> payTypes;
    private long amount;
    private WalletPayTypeListAdapter adapter;
    private int selectedIndex;
    private RecyclerView listView;
    private ImageView backView;
    /**
     * The selected pay type object is dropped and only its index goes into the result. The caller
     * must therefore resolve the index against the list it passed as "payTypes".
     */
    private OnPayTypeSelectedListener listener = new OnPayTypeSelectedListener() {
        @Override
        public void onPayTypeSelected(WalletSubPayType payType, int index) {
            Bundle data = new Bundle();
            data.putInt("index", index);
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    };

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);

        adapter = new WalletPayTypeListAdapter(getActivity(), listener);
        // The preselection is set on the adapter before the items arrive through setItems.
        adapter.setSelectedPosition(selectedIndex);
        // recycler view
        listView.setAdapter(adapter);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setItems(payTypes, amount);

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doBackPressed();
                Log.d(LOG_TAG, "mBackView click");
            }
        });
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.ucashier_bottom_dialog_list, container, false);

        backView = (ImageView) layout.findViewById(R.id.back);
        listView = (RecyclerView) layout.findViewById(R.id.payTypeList);
        return layout;
    }

    @Override
    public void handleArguments(Bundle args) {
        super.handleArguments(args);
        // When no "amount" is given it becomes -1, and that value is passed unchanged to
        // adapter.setItems.
        amount = args.getLong("amount", -1);
        // Without an "index" argument, the default of 0 preselects the first pay type.
        selectedIndex = args.getInt("index", 0);
        // Unchecked cast: the caller must put an ArrayList of WalletSubPayType under "payTypes" as
        // a Serializable.
        payTypes = (ArrayList<WalletSubPayType>)args.getSerializable("payTypes");
        if (payTypes == null || payTypes.isEmpty()) {
            finish();
        }
    }

    /**
     * Callback the adapter uses to report the tapped pay type together with its position.
     */
    public interface OnPayTypeSelectedListener {

        void onPayTypeSelected(WalletSubPayType payType, int index);

    }

}
