// Stand-in for Apache Cordova 2.x's CordovaInterface: a plugin's host activity.
package org.apache.cordova.api;

import android.app.Activity;

public interface CordovaInterface {

    Activity getActivity();
}
