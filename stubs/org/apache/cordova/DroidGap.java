// Stand-in for Apache Cordova 2.x's DroidGap: shows the start page in a WebView after an optional
// splash, and hands the page's calls to the plugins.
package org.apache.cordova;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;

import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaInterface;
import org.apache.cordova.api.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class DroidGap extends Activity implements CordovaInterface {

    public static String TAG = "DroidGap";

    private WebView appView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Config.init(this);
        appView = new WebView(this);
        appView.getSettings().setJavaScriptEnabled(true);
        appView.addJavascriptInterface(this, "_cordovaNative");
        setContentView(appView);
    }

    public void setIntegerProperty(String name, int value) {
        getIntent().putExtra(name, value);
    }

    public void loadUrl(String url, int time) {
        int splash = getIntent().getIntExtra("splashscreen", 0);
        if (splash != 0) {
            ImageView image = new ImageView(this);
            image.setImageResource(splash);
            Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setContentView(image);
            dialog.show();
            new Handler(getMainLooper()).postDelayed(dialog::dismiss, time);
        }
        appView.loadUrl(url);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @JavascriptInterface
    public boolean exec(String service, String action, String callbackId, String argsJson) {
        CallbackContext callback = new CallbackContext(callbackId, appView);
        try {
            // A new plugin is built on every call, unlike Cordova, which keeps one per service.
            CordovaPlugin plugin = (CordovaPlugin) Class.forName(Config.plugins.get(service))
                    .getDeclaredConstructor().newInstance();
            plugin.cordova = this;
            // A false result is returned without any answer, unlike Cordova, which sends an
            // invalid-action error.
            return plugin.execute(action, new CordovaArgs(new JSONArray(argsJson)), callback);
        } catch (JSONException | ReflectiveOperationException e) {
            callback.error(e.getMessage());
            return true;
        }
    }
}
