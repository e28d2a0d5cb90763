// Stand-in for Apache Cordova 2.x's CordovaPlugin: a plugin's base.
package org.apache.cordova.api;

import org.apache.cordova.CordovaArgs;
import org.json.JSONException;

public class CordovaPlugin {

    public CordovaInterface cordova;

    public boolean execute(String action, CordovaArgs args, CallbackContext callbackContext) throws JSONException {
        return false;
    }
}
