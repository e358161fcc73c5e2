// Stand-in for Qiyu customer service UICustomization (chat page look).
package com.qiyukf.unicorn.api;

public class UICustomization {
    public String rightAvatar;
    public boolean titleCenter;
    public int titleBackgroundColor;
    public int topTipBarBackgroundColor;
    public int topTipBarTextColor;
    public boolean hideAudio;
}
