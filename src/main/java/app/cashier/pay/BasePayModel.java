/*
 * Base for pay models that keeps the pay type string and the callback given at construction. Its
 * state and activity-result hooks do nothing, so a subclass overrides only what its channel needs.
 * getPayTypeName returns the same string as getPayType.
 */
package app.cashier.pay;

import android.content.Intent;
import android.os.Bundle;

import app.task.ui.AbstractComponent;

public abstract class BasePayModel extends AbstractComponent implements PayModel {
    private final PayCallback callback;
    private final String payType;

    public BasePayModel(String payType, PayCallback callback) {
        this.payType = payType;
        this.callback = callback;
    }

    @Override
    public String getPayType() {
        return this.payType;
    }

    public String getPayTypeName() {
        return this.payType;
    }

    public PayCallback getCallback() {
        return this.callback;
    }

    @Override
    public void saveState(Bundle outState) {
    }

    @Override
    public void restoreState(Bundle state) {
    }

    @Override
    public void onActivityResult(int code, int resultCode, Intent data) {
    }
}
