/*
 * Sends account-scoped requests through BaseRequest, attaching the account's userId and
 * serviceToken as a cookie and turning some failures into StatusException.
 */
package app.account;

import android.text.TextUtils;

import app.exception.ApiException;
import app.exception.RequestException;
import app.exception.ServerResponseException;
import app.exception.StatusException;

import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountRequest extends BaseRequest {
    private static final String TAG = "ConnectionAccount";
    private final Account2 account;

    public AccountRequest(String game, Account2 account){
        super(game);
        this.account = account;
    }

    @Override
    public boolean checkURL(URL url) {
        // A URL with a query string is refused before the base check runs.
        if (!TextUtils.isEmpty(url.getQuery())){
            return false;
        }
        return super.checkURL(url);
    }

    @Override
    public HttpURLConnection onConnectionCreated(HttpURLConnection connection){
        String userId = "userId="+account .getUserId();
        String serviceToken = "serviceToken="+ account .getServiceToken();
        // The header has the form userId=42; serviceToken=abc for userId 42 and token abc.
        connection.setRequestProperty("Cookie", userId+"; "+serviceToken);
        return connection;
    }

    @Override
    public JSONObject requestJSON() throws ApiException {
        try {
            JSONObject json = super.requestJSON();
            // A reply without an integer errcode throws JSONException, which becomes
            // RequestException below; StatusException thrown here escapes the catch blocks.
            int errorCode = json.getInt("errcode");
            if (errorCode  ==  2000003)
                throw new StatusException();
            return json;
        }catch (ServerResponseException e){
            // A 401 is reported like errcode 2000003; other response codes are rethrown unchanged.
            if (e.getResponseCode() == 401)
                throw new StatusException();
            throw e;
        }catch (JSONException e){
            throw new RequestException("error code not exists", e);
        }
    }
}
