// Stand-in for Qiyu customer service YSFOptions (chat UI and behaviour settings).
package com.qiyukf.unicorn.api;

import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.customization.input.InputPanelOptions;

public class YSFOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public InputPanelOptions inputPanelOptions;
    public UICustomization uiCustomization;
    public OnMessageItemClickListener onMessageItemClickListener;
}
