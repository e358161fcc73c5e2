/*
 * Maps each wallet sub pay type to a view type code and builds the matching view holder: any
 * selected item gets a button inflated from a layout, every other item a WalletPayTypeSample.
 * Callers pass the code from getPayType to createViewHolder.
 */
package app.pay.ucashier.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norlatix.ucashier.R;
import com.norlatix.ucashier.component.WalletPayTypeItemMoreButton;
import com.norlatix.ucashier.component.WalletPayTypeSample;
import com.norlatix.ucashier.viewholder.BaseSubViewHolder;

import app.cashier.model.WalletSubPayType;

public class PayTypeItemFactory {
    private Context context;
    private LayoutInflater inflater;

    public PayTypeItemFactory(Context context) {
        this.context = context;
        inflater  = LayoutInflater.from(context);
    }

    public int getPayType(WalletSubPayType payTypeInfo) {
        // Checked first, so a selected credit card returns 10, not 0.
        if (payTypeInfo.isSelected()) {
            return 10;
        }

        if (payTypeInfo.isCreditCard()) {
            return 0;
        } else if (payTypeInfo.isDebitCard()) {
            return 1;
        } else if (!TextUtils.isEmpty(payTypeInfo.getBindId())) {
            return 2;
        } else {
            return -1;
        }
    }

    public BaseSubViewHolder<WalletSubPayType> createViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 10) {
            // attachToRoot false leaves adding the view to the caller; the layout's root must be a
            // WalletPayTypeItemMoreButton or the cast fails.
            WalletPayTypeItemMoreButton payTypeSample = (WalletPayTypeItemMoreButton) inflater.inflate(R.layout.ucashier_wallet_paytype_item_more_bt, parent, false);
            return new BaseSubViewHolder<>(payTypeSample);
        } else {
            // Codes 0, 1, 2 and -1 all share this view.
            WalletPayTypeSample payTypeSample = new WalletPayTypeSample(context);
            return new BaseSubViewHolder<>(payTypeSample);
        }
    }
}
