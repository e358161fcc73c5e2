/*
 * Describes one playable video as an ordered map of named URLs, plus a title, request headers, a
 * looping flag and extra objects. Single-URL constructors store the URL under DEFAULT_URL_KEY. Map
 * constructors copy the entries given. currentIndex picks the active entry by insertion position,
 * and getCurrentKey and getCurrentUrl resolve it through getKeyAt and getValueAt.
 */
package cn.jzvd.core;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class VideoDataSource {
    public static final String DEFAULT_URL_KEY = "URL_KEY_DEFAULT";

    public LinkedHashMap urls = new LinkedHashMap();
    /**
     * This is a position in insertion order, not a key, and every constructor sets it to 0.
     */
    public int currentIndex;
    public String title = "";
    public HashMap<String, String> headers = new HashMap<>();
    public boolean looping = false;
    public Object[] extras;

    public VideoDataSource(String url) {
        urls.put(DEFAULT_URL_KEY, url);
        currentIndex = 0;
    }

    public VideoDataSource(String url, String title) {
        urls.put(DEFAULT_URL_KEY, url);
        this.title = title;
        currentIndex = 0;
    }

    public VideoDataSource(Object Url) {
        urls.put(DEFAULT_URL_KEY, Url);
        currentIndex = 0;
    }

    public VideoDataSource(LinkedHashMap URLS) {
        urls.clear();
        urls.putAll(URLS);
        currentIndex = 0;
    }

    public VideoDataSource(LinkedHashMap URLS, String title) {
        urls.clear();
        urls.putAll(URLS);
        this.title = title;
        currentIndex = 0;
    }

    /**
     * Only urls and title are carried over, so the copy's currentIndex restarts at 0 and its
     * headers, looping and extras keep their defaults.
     */
    public VideoDataSource copy() {
        LinkedHashMap urlsTemp = new LinkedHashMap();
        urlsTemp.putAll(urls);
        return new VideoDataSource(urlsTemp, title);
    }

    /**
     * 是否包含URL地址
     */
    public boolean containsUrl(Object Url) {
        if (Url != null) {
            // This matches against the map's values, not its keys, using equals.
            return urls.containsValue(Url);
        } else {
            return false;
        }
    }

    /**
     * 获取当前的key
     */
    public Object getCurrentKey() {
        return getKeyAt(currentIndex);
    }

    /**
     * 获取当前的url
     */
    public Object getCurrentUrl() {
        return getValueAt(currentIndex);
    }

    /**
     * Walks the keys in insertion order, so index 1 of keys {a, b} gives "b". An index outside
     * 0..size-1, negative included, gives null.
     */
    public String getKeyAt(int index) {
        int currentIndex = 0;
        for (Object obj : urls.keySet()) {
            if (currentIndex == index) {
                return obj.toString();
            }
            currentIndex++;
        }
        return null;
    }

    /**
     * Same walk as getKeyAt, then looks up the value by key, so an out-of-range index gives null,
     * just as a stored null value would.
     */
    public Object getValueAt(int index) {
        int currentIndex = 0;
        for (Object obj : urls.keySet()) {
            if (currentIndex == index) {
                return urls.get(obj);
            }
            currentIndex++;
        }
        return null;
    }
}
