// Stand-in for Apache Cordova 2.x's CallbackContext: answers a plugin call through the page's callback.
package org.apache.cordova.api;

import android.webkit.WebView;

import org.json.JSONObject;

public class CallbackContext {

    private final String callbackId;
    private final WebView webView;

    public CallbackContext(String callbackId, WebView webView) {
        this.callbackId = callbackId;
        this.webView = webView;
    }

    public void success(String message) {
        send(true, message);
    }

    public void error(String message) {
        send(false, message);
    }

    private void send(boolean ok, String message) {
        String js = "javascript:" + callbackId + "(" + ok + ", " + JSONObject.quote(message) + ")";
        // Answers via a javascript: URL, unlike Cordova, which queues a plugin result.
        webView.post(() -> webView.loadUrl(js));
    }
}
