/*
 * Keeps pay result Bundles built by PayResultUtils in one static, thread-safe map, shared by every
 * caller in the process and keyed by the caller's string.
 */
package app.cashier.model;

import android.os.Bundle;

import app.cashier.pay.PayResultUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PayResultCache {
    /**
     * ConcurrentHashMap rejects null keys, so get, put and remove throw NullPointerException for a
     * null key.
     */
    private static Map<String ,Bundle> mCache = new ConcurrentHashMap<String,Bundle>();

    public static Bundle get(String key) {
        return mCache.get(key);
    }

    public static void put(String key, int resp, String msg, String orderNo) {
        mCache.put(key, PayResultUtils.resultToBundle(resp, msg, orderNo));
    }

    /**
     * Removes by the same key that put stored under.
     */
    public static void remove(String orderNo) {
        mCache.remove(orderNo);
    }

}
