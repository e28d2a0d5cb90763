/*
 * Cordova plugin that lets page script set the hosting activity's requested screen orientation.
 * execute accepts only the "orientation" action and passes its first string argument to
 * change_orientation, which maps one of three keywords to an ActivityInfo constant and answers
 * through the callback.
 */
package com.alvalin.phonegap.plugins;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import org.apache.cordova.CordovaArgs;
import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaPlugin;
import org.json.JSONException;

public class ScreenOrientation extends CordovaPlugin {

    private static final String PORTRAIT  = "portrait";
    private static final String LANDSCAPE = "landscape";
    private static final String SENSOR    = "sensor";

    @Override
    public boolean execute(String action, CordovaArgs args, CallbackContext cbContext) throws JSONException {
        boolean handled = false;
        // Any other action returns false, so Cordova treats it as unhandled; a missing first
        // argument makes args.getString throw JSONException out of execute.
        if (action.equals("orientation")) {
            change_orientation(args.getString(0), cbContext);
            handled = true;
        }
        return handled;
    }

    private void change_orientation(String msg, CallbackContext cbContext) {
        if (msg != null && msg.length() > 0) {
            Activity activity = cordova.getActivity();
            // Matching is exact and case-sensitive, so "Landscape" falls to the error branch; on
            // success the accepted keyword is echoed back.
            if (msg.equals(LANDSCAPE)) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else if (msg.equals(PORTRAIT)) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else if (msg.equals(SENSOR)) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            } else {
                cbContext.error("Unknown string argument.");
                return;
            }
            cbContext.success(msg);
        } else {
            cbContext.error("Expected one non-empty string argument.");
        }
    }

}
