/*
 * Shows a help page in a WebView for the URL passed under ARG_URL, finishing at once if none is
 * given. doActivityCreated configures the WebView and loads the URL. Links stay inside the same
 * WebView, and back steps through its history before leaving. Its timers and rendering pause and
 * resume with the fragment, and it is released on destroy.
 */
package com.norlatix.ucashier.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.norlatix.common.base.BaseFragment;
import com.norlatix.ucashier.R;

public class WebFragment extends BaseFragment {
    private final static String TAG2 = "WebFragment";
    /**
     * Bundle key under which the URL arrives; UCashierFragment.bindHelp fills it.
     */
    public static final String ARG_URL = "WebFragment";

    private ImageView mBackView;
    private WebView mWebView;


    private String mUrl;

    @Override
    public void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        mUrl = arguments.getString(ARG_URL);
        if (TextUtils.isEmpty(mUrl)) {
            finish();
        }
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.ucashier_web_fragment, viewGroup, false);
        mBackView = (ImageView) v.findViewById(R.id.back);
        mWebView = (WebView) v.findViewById(R.id.ucashier_webview);
        return v;
    }

    /**
     * JavaScript and DOM and database storage are on, form data is not saved, and pinch zoom works
     * while the on-screen zoom buttons stay hidden.
     */
    private void initWebSettings() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.getSettings().setSaveFormData(false);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        // 设置是否支持使用meta标签缩放WEBVIEW
        mWebView.getSettings().setUseWideViewPort(true);
        // 设置默认加载网页是否全路进行缩放
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.getSettings().setBlockNetworkImage(false);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Each link the page follows loads in this same WebView; returning true means the default
        // handling is not used.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);
        mBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG2,"mBackView click");
                // The back icon behaves like the device back key, including the history step.
                doBackPressed();
            }
        });
        initWebSettings();
        if (mWebView != null) {
            mWebView.loadUrl(mUrl);
        }
    }

    @Override
    public void doPause() {
        super.doPause();
        if (mWebView != null) {
            // pauseTimers acts on all WebViews in the process, not just this one; doResume undoes
            // it with resumeTimers.
            mWebView.pauseTimers();
            mWebView.onPause();
        }
    }

    @Override
    public void doBackPressed() {
        // Steps back through page history first; the base back handling runs only when no history
        // is left.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.doBackPressed();
        }
    }

    @Override
    public void doResume() {
        super.doResume();
        if (mWebView != null) {
            mWebView.resumeTimers();
            mWebView.onResume();
        }
    }

    @Override
    public void doDestroy() {
        // The view is destroyed and the field cleared, so afterwards the null checks in doPause
        // and doResume skip it.
        if (mWebView != null) {
            mWebView.loadUrl("");
            mWebView.stopLoading();
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
    }
}
