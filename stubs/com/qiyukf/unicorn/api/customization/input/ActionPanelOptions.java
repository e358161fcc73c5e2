// Stand-in for Qiyu customer service ActionPanelOptions (the "more" panel of the chat input).
package com.qiyukf.unicorn.api.customization.input;

public class ActionPanelOptions {
    public ActionListProvider actionListProvider;
}
