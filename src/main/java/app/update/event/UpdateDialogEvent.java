/*
 * Pairs an event key string with a self-update result; both fields are public and writable.
 */
package app.update.event;

import com.xiaomi.upgrade.aphrodite.upgrade.KnightsSelfUpdateResult;

public class UpdateDialogEvent {
    public String key;
    public KnightsSelfUpdateResult result;

    public UpdateDialogEvent(String key, KnightsSelfUpdateResult result) {
        this.key = key;
        this.result = result;
    }
}
