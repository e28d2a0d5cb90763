/*
 * Drives the app's activity through the ScreenOrientation plugin, sending each call over the
 * WebView's _cordovaNative bridge as the page would. It then checks the handled flag, the callback
 * URL and the requested orientation. The calls run in order against one activity, so each step
 * starts from the orientation the step before left, and a failing call must leave it unchanged.
 */
package com.alvalin.phonegap.plugins;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.samsung.app.nxsystem_gtab_en.new_nxsystem_gtab_en;

import org.apache.cordova.DroidGap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenOrientationTest {

    private DroidGap activity;

    @Test
    public void pageSetsOrientationAndGetsAnswers() {
        activity = Robolectric.buildActivity(new_nxsystem_gtab_en.class).setup().get();
        call("orientation", "[\"landscape\"]", true, "true, \"landscape\"", ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        call("orientation", "[\"portrait\"]", true, "true, \"portrait\"", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        int sensor = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
        call("orientation", "[\"sensor\"]", true, "true, \"sensor\"", sensor);
        // A capitalised name is rejected and leaves sensor in place.
        call("orientation", "[\"Landscape\"]", true, "false, \"Unknown string argument.\"", sensor);
        call("orientation", "[\"\"]", true, "false, \"Expected one non-empty string argument.\"", sensor);
        String error = "false, \"Index 0 out of range [0..0)\"";
        // The expected text is the JSONException message for reading index 0 of an empty array.
        call("orientation", "[]", true, error, sensor);
        // An unhandled action sends no answer, so the last URL is still the error from the step
        // before.
        call("other", "[\"portrait\"]", false, error, sensor);
    }

    private void call(String action, String args, boolean handled, String lastAnswer, int orientation) {
        WebView view = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The bridge object is the activity itself, which DroidGap registers under this name.
        DroidGap bridge = (DroidGap) shadowOf(view).getJavascriptInterface("_cordovaNative");
        assertEquals(handled, bridge.exec("ScreenOrientation", action, "cb", args));
        // Answers are posted to the WebView, so the looper must run before the URL can be checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:cb(" + lastAnswer + ")", shadowOf(view).getLastLoadedUrl());
        assertEquals(orientation, activity.getRequestedOrientation());
    }
}
