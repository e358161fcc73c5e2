/*
 * Maps each wallet sub pay type to a view type code and builds the wallet view for that code. The
 * result of getPayType is meant for createViewHolder, where 2 gets a fast view, 1 a balance view
 * and every other code a bind view.
 */
package app.pay.ucashier.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norlatix.ucashier.component.WalletPayTypeBalance;
import com.norlatix.ucashier.component.WalletPayTypeBind;
import com.norlatix.ucashier.component.WalletPayTypeFast;
import com.norlatix.ucashier.viewholder.BaseSubViewHolder;

import app.cashier.model.WalletSubPayType;

public class WalletPayTypeFactory {
    private Context context;
    private LayoutInflater inflater;

    public WalletPayTypeFactory(Context context) {
        this.context = context;
        inflater  = LayoutInflater.from(context);
    }

    /**
     * A selected card that has no own view (not debit, no bind id) returns 10. Otherwise: credit 0, debit 1,
     * non-empty bind id 2, anything else -1.
     */
    public int getPayType(WalletSubPayType payTypeInfo) {
        // Example: a selected credit card returns 10; a selected debit card fails both branches
        // and falls through to 1; a selected card with a bind id and neither flag falls through to
        // 2.
        if (payTypeInfo.isSelected() && (payTypeInfo.isCreditCard()
                || (!payTypeInfo.isDebitCard() && TextUtils.isEmpty(payTypeInfo.getBindId())))) {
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
        if (viewType == 2) {
            WalletPayTypeFast payTypeSample = new WalletPayTypeFast(context);
            return new BaseSubViewHolder<>(payTypeSample);
        } else if (viewType == 1) {
            WalletPayTypeBalance payTypeSample = new WalletPayTypeBalance(context);
            return new BaseSubViewHolder<>(payTypeSample);
        } else {
            // Covers codes 0, 10 and -1.
            WalletPayTypeBind payTypeSample = new WalletPayTypeBind(context);
            return new BaseSubViewHolder<>(payTypeSample);
        }
    }
}
