/*
 * Reads and writes the system clipboard as plain text, each time through the application context's
 * ClipboardManager. Writers replace the primary clip. Readers return an empty string instead of
 * null when there is no clip, no label or no text, so callers never need null checks.
 */
package app.util2;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪贴板相关工具类
 */
public final class ClipboardUtils {

    private ClipboardUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 清空剪贴板
     */
    public static void clearClipboard() {
        ClipboardManager cm = (ClipboardManager) SystemUtils.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Clearing is done by setting an empty text clip with a null label, not by removing the
        // clip.
        cm.setPrimaryClip(ClipData.newPlainText(null, ""));
    }

    /**
     * 复制文本到剪贴板
     *
     * @param text 文本
     */
    public static void copyText(final CharSequence text) {
        ClipboardManager cm = (ClipboardManager) SystemUtils.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The application's package name becomes the clip label, so getClipLabel later returns
        // that name for text copied here.
        cm.setPrimaryClip(ClipData.newPlainText(SystemUtils.getApplication().getPackageName(), text));
    }

    /**
     * 复制带有标注的文本到剪贴板
     *
     * @param label 标注
     * @param text  文本
     */
    public static void copyLabeledText(final CharSequence label, final CharSequence text) {
        ClipboardManager cm = (ClipboardManager) SystemUtils.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(label, text));
    }

    /**
     * 获取剪贴板标注
     *
     * @return 剪贴板标注
     */
    public static CharSequence getClipLabel() {
        ClipboardManager cm = (ClipboardManager) SystemUtils.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipDescription description = cm.getPrimaryClipDescription();
        // When the clipboard holds no clip there is no description, and "" is returned.
        if (description == null) return "";
        CharSequence label = description.getLabel();
        if (label == null) return "";
        return label;
    }

    /**
     * 获取剪贴文本
     *
     * @return 剪贴文本
     */
    public static CharSequence getClipText() {
        ClipboardManager cm = (ClipboardManager) SystemUtils.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = cm.getPrimaryClip();
        if (clipData != null && clipData.getItemCount() > 0) {
            // Only the first item is read. coerceToText turns non-text items such as URIs or
            // intents into text, so they are returned as strings too.
            CharSequence text = clipData.getItemAt(0).coerceToText(SystemUtils.getApplication());
            if (text != null) {
                return text;
            }
        }
        return "";
    }

}
