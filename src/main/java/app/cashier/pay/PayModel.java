/*
 * Payment channel component: it receives pay info after confirm, names its type for result
 * caching, and saves and restores its state.
 */
package app.cashier.pay;

import android.content.Intent;
import android.os.Bundle;

import app.task.ui.Component;

public interface PayModel extends Component {
    void handleOrderInfo(String payInfo);

    String getPayType();

    void saveState(Bundle savedInstanceState);

    void restoreState(Bundle savedInstanceState);

    void onActivityResult(int code, int resultCode, Intent data);
}
