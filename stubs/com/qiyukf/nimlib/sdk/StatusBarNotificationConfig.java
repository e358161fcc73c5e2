// Stand-in for Qiyu/NIM StatusBarNotificationConfig (customer service notification settings).
package com.qiyukf.nimlib.sdk;

public class StatusBarNotificationConfig {
}
