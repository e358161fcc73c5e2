// Part of the Hyphenate (Easemob) chat SDK stand-in (no SDK counterpart): HTTP calls to the chat endpoints of the
// backend stand-in at the app's base URL (system property backend.url, else http://127.0.0.1:<backend.port>/,
// port 18080 by default). Answers use the backend envelope {"code":200,"message":..,"data":..}.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

final class ImServer {
    private ImServer() {
    }

    static String baseUrl() {
        String url = System.getProperty("backend.url");
        if (url == null || url.isEmpty()) url = "http://127.0.0.1:" + System.getProperty("backend.port", "18080") + "/";
        return url.endsWith("/") ? url : url + "/";
    }

    static String query(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object get(String path) throws HyphenateException {
        return call("GET", path, null, null);
    }

    static Object post(String path, JSONObject body) throws HyphenateException {
        return call("POST", path, body.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    static Object upload(String path, byte[] bytes, String contentType) throws HyphenateException {
        return call("POST", path, bytes, contentType);
    }

    private static Object call(String method, String path, byte[] body, String contentType) throws HyphenateException {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod(method);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", contentType);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int http = connection.getResponseCode();
            InputStream in = http < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = stream.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
                }
            }
            String text = bytes.toString("UTF-8");
            if (text.isEmpty()) throw new HyphenateException(EMError.GENERAL_ERROR, "HTTP " + http + " from " + path);
            JSONObject envelope = new JSONObject(text);
            int code = envelope.optInt("code", http);
            if (code != 200) throw new HyphenateException(code, envelope.optString("message", "HTTP " + http));
            return envelope.opt("data");
        } catch (IOException e) {
            throw new HyphenateException(EMError.SERVER_NOT_REACHABLE, "chat server not reachable: " + e.getMessage());
        } catch (JSONException e) {
            throw new HyphenateException(EMError.GENERAL_ERROR, "bad answer from chat server: " + e.getMessage());
        }
    }
}
