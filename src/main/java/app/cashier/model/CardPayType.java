/*
 * Turns one card-type payment option from server JSON into an object whose cards can be shown and
 * selected. It reads the base fields that PayType.parse reads, except the discount amount. It then
 * collects every card entry that WalletSubPayType.fromJson accepts, using the shared coupon map,
 * and copies at most the first two into displayedCards. The server's selected position becomes
 * selectedIndex, an index into that shorter list. The getters read displayedCards by index and
 * return null when the index falls outside it, and getDiscountAmount reports the selected card's
 * effective amount, or 0 when there is none.
 */
package app.cashier.model;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static app.cashier.model.CashierConstants.KEY_CARD_LIST;
import static app.cashier.model.CashierConstants.KEY_CHECK_STATUS;
import static app.cashier.model.CashierConstants.KEY_COUPON_INFO_MAP;
import static app.cashier.model.CashierConstants.KEY_IS_RECOMMEND;
import static app.cashier.model.CashierConstants.KEY_PAY_ICON_URL;
import static app.cashier.model.CashierConstants.KEY_PAY_NAME;
import static app.cashier.model.CashierConstants.KEY_PAY_TIP;
import static app.cashier.model.CashierConstants.KEY_PAY_TIP_EXT;
import static app.cashier.model.CashierConstants.KEY_PAY_TITLE;
import static app.cashier.model.CashierConstants.KEY_PAY_TYPE;
import static app.cashier.model.CashierConstants.KEY_SELECTED_POSITION;

public class CardPayType extends PayType {
    private static final String LOG_TAG = "UPaySdk_WPT";

    /**
     * Hides the private field of the same name in PayType, so PayType.getSelectedPosition does not
     * return this value. After parsing, any value above 1 is reset to 0.
     */
    public int selectedPosition = 0;
    public ArrayList<WalletSubPayType> cards = new ArrayList<WalletSubPayType>();
    /**
     * All index fields point into this list, not into cards.
     */
    public ArrayList<WalletSubPayType> displayedCards = new ArrayList<WalletSubPayType>();
    /**
     * -1 means nothing is selected, and getSelectedCard then returns null.
     */
    public int selectedIndex = -1;
    /**
     * The parser leaves this at -1, so getSecondCard returns null until it is assigned.
     */
    public int secondIndex = -1;
    public int lastIndex = -1;

    public static CardPayType parseCardPayType(JSONObject object) throws JSONException {
        CardPayType item = new CardPayType();
        item.payType = object.getInt(KEY_PAY_TYPE);
        item.payName = object.getString(KEY_PAY_NAME);
        item.payTitle = object.getString(KEY_PAY_TITLE);
        item.payIconUrl = object.getString(KEY_PAY_ICON_URL);
        item.payTip = object.optString(KEY_PAY_TIP);
        item.payTipExt = object.optString(KEY_PAY_TIP_EXT);
        item.checkStatus = object.optInt(KEY_CHECK_STATUS, 0);
        item.isRecommend = object.optBoolean(KEY_IS_RECOMMEND);
        item.selectedPosition = object.optInt(KEY_SELECTED_POSITION, 0);

        // Both keys are optional. Without a card list, displayedCards stays empty and
        // getSelectedCard returns null whatever selectedIndex holds.
        JSONArray cardList = object.optJSONArray(KEY_CARD_LIST);
        JSONObject couponMap = object.optJSONObject(KEY_COUPON_INFO_MAP);

        if (cardList != null) {
            for (int i = 0; i < cardList.length(); i++) {
                JSONObject o = cardList.getJSONObject(i);
                // Rejected entries are skipped, so positions in cards can differ from positions in
                // cardList.
                WalletSubPayType subPayType = WalletSubPayType.fromJson(o, couponMap);
                if (null != subPayType) {
                    item.cards.add(subPayType);
                }
            }
        }
        //只保留前两个首位显示的payTypes
        if (item.cards.size() > 2) {
            // addAll copies the two elements out of the subList view. For example, five parsed
            // cards leave cards 0 and 1 here.
            item.displayedCards.addAll(item.cards.subList(0, 2));

        } else {
            item.displayedCards.addAll(item.cards);
        }
        // A position of 3 becomes index 0. A position of 1 with only one displayed card is kept,
        // so getSelectedCard returns null for it.
        if (item.selectedPosition > 1) {

            Log.e(LOG_TAG, "The default selected AirStar Payment returned is not the first two");
            item.selectedPosition = 0;
            item.selectedIndex = 0;
        } else {
            item.selectedIndex = item.selectedPosition;
        }
        //default label
        if (!TextUtils.isEmpty(item.payTip)) {
            // The payTip label comes first, followed by the non-empty extraLabels entries in array
            // order.
            item.labels.add(item.payTip);
        }

        //other labels
        JSONArray array = object.optJSONArray("extraLabels");
        if ( null != array ) {
            for (int i = 0; i < array.length(); i++) {
                String label = array.getString(i);
                if (!TextUtils.isEmpty(label)) {
                    item.labels.add(label);
                }
            }
        }
        return item;
    }

    @Override
    public long getDiscountAmount() {
        WalletSubPayType selected = getSelectedCard();
        if (selected == null) {
            return 0;
        }
        return selected.getEffectiveAmount();
    }

    public WalletSubPayType getSelectedCard() {
        if (!displayedCards.isEmpty() && selectedIndex >= 0 && selectedIndex < displayedCards.size()) {
            return displayedCards.get(selectedIndex);
        }

        return null;
    }

    public WalletSubPayType getSecondCard() {
        if (!displayedCards.isEmpty() && secondIndex >= 0 && secondIndex < displayedCards.size()) {
            return displayedCards.get(secondIndex);
        }
        return null;
    }
}
