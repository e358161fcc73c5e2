/*
 * Adds thumbnail size parameters to image URLs and splits URLs into a base and a parameter map.
 * The three append methods run the same guards in the same order. A null URL returns null. A URL
 * that already contains "?thumb=1", or a size that is not positive, comes back unchanged. Only
 * URLs that match isFdsUrl and end exactly in ".png" or ".jpg" gain "?thumb=1" plus w and/or h.
 * parseUrl does the reverse and fills a ParsedUrl.
 */
package app.util2;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class ImageUrlUtils {


    // 设置加载图的规格
    public static String appendThumbnailSize(String imgUrl, int width, int height) {

        if (imgUrl == null) {
            return null;
        }

        if (imgUrl.contains("?thumb=1")) {
            return imgUrl;
        }

        if (width <= 0 && height <= 0) {
            return imgUrl;
        }

        // 仅对支持缩略图参数的存储域名生效
        if (!isFdsUrl(imgUrl)) {
            return imgUrl;
        }

        // The suffix test is case-sensitive, and it fails for any URL that already has a query
        // string, so such URLs are returned as given.
        if (!imgUrl.endsWith(".png") && !imgUrl.endsWith(".jpg")) {
            return imgUrl;
        }

        imgUrl = imgUrl + "?thumb=1";
        if (width > 0) {
            imgUrl = imgUrl + "&w=" + width;
        }

        if (height > 0) {
            imgUrl = imgUrl + "&h=" + height;
        }

        return imgUrl;
    }

    public static String appendThumbnailSizeForView(String url, View view) {

        if (view == null) {
            return url;
        }

        // Measured sizes are 0 before the view has been laid out, and then the URL comes back
        // unchanged.
        return appendThumbnailSize(url, view.getMeasuredWidth(), view.getMeasuredHeight());

    }

    public static String appendThumbnailHeight(String imgUrl, int height) {
        if (imgUrl == null) {
            return null;
        }

        if (imgUrl.contains("?thumb=1")) {
            return imgUrl;
        }

        if (height <= 0) {
            return imgUrl;
        }

        if (!isFdsUrl(imgUrl)) {
            return imgUrl;
        }

        if (!imgUrl.endsWith(".png") && !imgUrl.endsWith(".jpg")) {
            return imgUrl;
        }

        imgUrl = imgUrl + "?thumb=1&h=" + height;
        return imgUrl;
    }

    public static String appendThumbnailWidth(String imgUrl, int width) {
        if (imgUrl == null) {
            return null;
        }

        if (imgUrl.contains("?thumb=1")) {
            return imgUrl;
        }

        if (width <= 0) {
            return imgUrl;
        }

        if (!isFdsUrl(imgUrl)) {
            return imgUrl;
        }

        if (!imgUrl.endsWith(".png") && !imgUrl.endsWith(".jpg")) {
            return imgUrl;
        }

        imgUrl = imgUrl + "?thumb=1&w=" + width;
        return imgUrl;
    }

    public static boolean isFdsUrl(String imgUrl) {
        // This is a substring match anywhere in the URL, not only in the host. Calling it with
        // null throws, which is why callers check for null first.
        return imgUrl.contains("files.example")
                || imgUrl.contains("files-internal.example")
                || imgUrl.contains("images.example");
    }


    public static ParsedUrl parseUrl(String imgUrl) {
        ParsedUrl parsedUrl = new ParsedUrl();

        // For null or blank input, both fields of the result stay null.
        if (imgUrl == null) {
            return parsedUrl;
        }

        imgUrl = imgUrl.trim();

        if (imgUrl.equals("")) {
            return parsedUrl;
        }

        // split drops trailing empty strings, so "a.png?" gives one group and params stays null.
        // Any text after a second "?" is ignored.
        String[] groups = imgUrl.split("\\?");

        parsedUrl.url = groups[0];

        if (groups.length == 1) {
            return parsedUrl;
        }

        String[] paramsList = groups[1].split("&");

        parsedUrl.params = new HashMap<>();
        // For example, "x/a.png?thumb=1&w=100" gives url "x/a.png" and params {thumb=1, w=100}. A
        // repeated key keeps its last value, and for "k=a=b" only "a" is kept.
        for (String param : paramsList) {
            String[] item = param.split("=");
            // 没有 "=" 的参数按空值处理
            parsedUrl.params.put(item[0], item.length > 1 ? item[1] : "");
        }

        return parsedUrl;
    }

    /**
     * url is null only for null or blank input. params is null when there is no query string.
     */
    public static class ParsedUrl {
        public String url;
        public Map<String, String> params;
    }

}
