/*
 * Hosts a hybrid WebView page and connects it to native code through a WebBridgeHandler, which
 * page scripts reach as the global object MiuiJsBridge. Each lifecycle callback and activity
 * result runs the superclass method first, then forwards the same call to the bridge. initWebView
 * must be called before any of these callbacks, because bridge is assigned only there.
 */
package com.norlatix.sdk.app;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import hybrid.bridge.js.core.WebBridgeHandler;
import hybrid.bridge.js.core.JsBridgeInterface;

/**
 * the Activity class implemented miuibridge need to interact with local
 */
public class NorlatixHybridActivity extends Activity {
    /**
     * Created per WebView in initWebView, so a second call replaces the handler that lifecycle
     * events go to.
     */
    private WebBridgeHandler bridge;

    /**
     * attaches the JS bridge to the given WebView
     */
    public void initWebView(WebView view) {
        bridge = new WebBridgeHandler(this, view);

        // Scripts in the page call into the handler through this name.
        view.addJavascriptInterface(new JsBridgeInterface(bridge), "MiuiJsBridge");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        bridge.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        bridge.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        bridge.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        bridge.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

        bridge.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

        bridge.onStop();
    }
}
