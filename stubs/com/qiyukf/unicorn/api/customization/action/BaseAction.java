// Stand-in for Qiyu customer service BaseAction: one entry (icon, title, tap action) of the chat input's "more" panel.
package com.qiyukf.unicorn.api.customization.action;

import java.io.Serializable;

public abstract class BaseAction implements Serializable {
    private final int iconResId;
    private final int titleId;

    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    public abstract void onClick();
}
