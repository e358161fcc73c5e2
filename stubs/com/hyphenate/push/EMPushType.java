// Stand-in for the Hyphenate (Easemob) chat SDK push type.
package com.hyphenate.push;

public enum EMPushType { FCM, MIPUSH, HMSPUSH, MEIZUPUSH, OPPOPUSH, VIVOPUSH, NORMAL }
