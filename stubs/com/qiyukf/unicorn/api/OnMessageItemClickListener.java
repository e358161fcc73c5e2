// Stand-in for Qiyu customer service OnMessageItemClickListener (taps on links in service messages).
package com.qiyukf.unicorn.api;

import android.content.Context;

public interface OnMessageItemClickListener {
    void onURLClicked(Context context, String url);
}
