/*
 * AsyncTask that asks the upgrade server about a newer version. onPreExecute builds the request
 * with app, device and locale parameters. doInBackground executes it, encrypts the returned JSON
 * with CipherUtil, Base64-encodes it and sends that as the body. onPostExecute undoes the encoding
 * of the reply, checks its codes and hands a KnightsSelfUpdateResult or null to the listener.
 * setFuid and setListener must be called before execution, because onPreExecute reads fuid and
 * onPostExecute reads listener.
 */
package app.update2;

import android.os.AsyncTask;

import com.xiaomi.upgrade.aphrodite.upgrade.KnightsSelfUpdateResult;

import app.common.util.Base64;
import app.common.util.CipherUtil;
import app.common.util.DeviceInfo;
import app.common.util.DeviceInfo2;
import app.device.DeviceIdManager;
import app.log.KnightsLog;
import app.update.model.ApiRequest;
import app.update.model.RequestResult;
import app.update.model.RequestStatus;

import java.util.Locale;

import org.json.JSONObject;

public class UpdateTask extends AsyncTask<Void, Void, RequestResult> {
    private static final String UPGRADE_URL = "https://upgrade.example/ossv2/upgrade";
    /**
     * Default that is sent when setFuid is not called.
     */
    private String fuid = "10000";
    private ApiRequest apiRequest;
    private ResultListener listener;
    private KnightsSelfUpdateResult result;


    @Override
    public RequestResult doInBackground(Void... params) {
        // If onPreExecute has not built the request there is nothing to send, so the listener will
        // get null.
        if (apiRequest == null) {
            return null;
        }

        try {
            apiRequest.setEncrypt(false);//不开启加密功能

            JSONObject body = apiRequest.execute();

            // A null body ends the task with a null result.
            if (body == null) {
                return null;
            }

            String json = body.toString();

            KnightsLog.error("SelfUpdate=" + json);

            final byte[] data = CipherUtil.encrypt(json, "UPDATE_CIPHER_KEY");
            final String bodyEncrypted = Base64.encode(data);
            // 开始执行请求.
            RequestResult result = apiRequest.send(bodyEncrypted);

            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public String getFuid() {
        return fuid;
    }

    @Override
    public void onPostExecute(RequestResult result) {
        super.onPostExecute(result);

        // Only an OK reply is decoded; a null result or any other status gives the listener null.
        if (result != null && result.getStatus() == RequestStatus.OK) {
            try {
                // Mirrors the send path: Base64 decode, decrypt with the same key string, then
                // parse as UTF-8 JSON.
                byte[] decrypted = CipherUtil.decrypt(Base64.decode(result.getMessage()), "UPDATE_CIPHER_KEY");

                JSONObject json = new JSONObject(new String(decrypted, "utf-8"));

                KnightsLog.error("json=" + json.toString());

                // Both "return" and "status" must be 0. The -1 default of optInt makes a missing
                // field count as a failure, and, for example, return 0 with status 2 gives null.
                if (json.optInt("return", -1) != 0) {
                    if (listener != null) {
                        listener.onResult(null);
                    }
                    return;
                }
                if (json.optInt("status", -1) != 0) {
                    if (listener != null) {
                        listener.onResult(null);
                    }
                    return;
                }

                // optJSONObject returns null when "vn" is missing or is not an object, and that
                // null goes to the constructor.
                JSONObject json_vn = json.optJSONObject("vn");
                this.result = new KnightsSelfUpdateResult(json_vn);


            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Reached even after an exception above; in that case result keeps its earlier value.
            if (listener != null) {
                listener.onResult(this.result);
            }
        } else {
            if (listener != null) {
                listener.onResult(null);
            }
        }
    }

    public void setListener(ResultListener listerer) {
        this.listener = listerer;
    }

    public void setFuid(String fuid) {
        this.fuid = fuid;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        apiRequest = new ApiRequest(UPGRADE_URL);

        apiRequest.addParam("msgType", "WlClientVersionUpdateService");
        apiRequest.addParam("imei", "PhoneInfos.IMEI");
        apiRequest.addParam("bid", "908");
        apiRequest.addParam("cid", "default");
        apiRequest.addParam("vn", DeviceInfo.versionName);
        apiRequest.addParam("ua", DeviceInfo2.getSystemFingerprint());
        apiRequest.addParam("la", Locale.getDefault().getLanguage());
        apiRequest.addParam("co", Locale.getDefault().getCountry());
        apiRequest.addParam("versionCode", "" + DeviceInfo.versionCode);
        apiRequest.addParam("fuid", fuid);
        apiRequest.addParam("oaid", DeviceIdManager.INSTANCE.getOaid());
        apiRequest.addParam("upgradeMethod", "1");

    }

    public interface ResultListener {
        void onResult(KnightsSelfUpdateResult result);
    }
}
