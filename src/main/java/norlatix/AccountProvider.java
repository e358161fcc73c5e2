/*
 * Implements the SDK's account-provider interface by passing each call unchanged to the Android
 * AccountManager obtained from the given context. isUseSystem is its only method that does not
 * forward, and it returns a constant.
 */
package norlatix;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.norlatix.sdk.INorlatixAccountProvider;

public class AccountProvider implements INorlatixAccountProvider {
    private AccountManager accountManager;
    public AccountProvider(Context context) {
        // All later calls go to this one manager instance.
        accountManager = AccountManager.get(context);
    }

    @Override
    public AccountManagerFuture<Bundle> addAccount(String accountType, String authTokenType,
                                                   String[] features, Bundle options,
                                                   Activity activity,
                                                   AccountManagerCallback<Bundle> callback,
                                                   Handler handler) {
        // Returns a future at once; the result arrives through the future or through callback, run
        // on handler's thread, or the main thread when handler is null.
        return accountManager.addAccount(accountType, authTokenType,
                features, options, activity, callback, handler);
    }

    @Override
    public Account[] getAccounts() {
        return accountManager.getAccounts();
    }

    @Override
    public Account[] getAccountsByType(String type) {
        return accountManager.getAccountsByType(type);
    }

    /**
     * This overload lets the manager start any needed prompt from the given activity.
     */
    @Override
    public AccountManagerFuture<Bundle> getAuthToken(Account account, String authTokenType,
                                                     Bundle options, Activity activity,
                                                     AccountManagerCallback<Bundle> callback,
                                                     Handler handler) {
        return accountManager.getAuthToken(account, authTokenType,
                options, activity, callback, handler);
    }

    /**
     * This overload takes no activity; notifyAuthFailure instead decides whether a failure posts a
     * notification.
     */
    @Override
    public AccountManagerFuture<Bundle> getAuthToken(
            Account account, String authTokenType, Bundle options, boolean notifyAuthFailure,
            AccountManagerCallback<Bundle> callback, Handler handler) {
        return accountManager.getAuthToken(account, authTokenType,
                options, notifyAuthFailure, callback, handler);
    }

    @Override
    public void invalidateAuthToken(String accountType, String authToken) {
        // Clears the token from the manager's cache, so the next getAuthToken request cannot be
        // answered with it.
        accountManager.invalidateAuthToken(accountType, authToken);
    }

    @Override
    public boolean isUseSystem() {
        // Always true, matching the fact that every call above goes to the system AccountManager.
        return true;
    }
}
