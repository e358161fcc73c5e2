// Stand-in for Qiyu customer service InputPanelOptions (chat input panel settings).
package com.qiyukf.unicorn.api.customization.input;

public class InputPanelOptions {
    public boolean showActionPanel;
    public ActionPanelOptions actionPanelOptions;
}
