/*
 * No-argument callback that RegexInputFilter runs after dropping typed characters.
 */
package app.util.filter;

/**
 * InputFilter#filter过滤掉字符时的回调
 */

public interface FilterCallback {
    void call();
}
