/*
 * Starts the app's activity under two screen sizes and checks its start-up: the requested
 * orientation, the full-screen flag, the start page in the WebView, and a splash dialog whose
 * image depends on the size and which closes after a delay. Each run builds a fresh activity after
 * setting qualifiers, so the latest dialog is the splash that this run showed.
 */
package com.samsung.app.nxsystem_gtab_en;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.webkit.WebView;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startsByScreenSize() {
        start("w480dp-h800dp", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, R.drawable.splash_port);
        start("w800dp-h1280dp", ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, R.drawable.splash_land);
    }

    private void start(String qualifiers, int orientation, int splash) {
        // Qualifiers must be set before building so that onCreate sees this screen size.
        RuntimeEnvironment.setQualifiers(qualifiers);
        new_nxsystem_gtab_en activity = Robolectric.buildActivity(new_nxsystem_gtab_en.class).setup().get();
        assertEquals(orientation, activity.getRequestedOrientation());
        // The private method is reached by reflection; both sizes are taller than wide, and
        // portrait is expected even when landscape is requested.
        assertEquals(Configuration.ORIENTATION_PORTRAIT, (int) ReflectionHelpers.callInstanceMethod(activity, "getScreenOrientation"));
        // Masking both flags checks that full screen is set and force-not-fullscreen is clear.
        assertEquals(LayoutParams.FLAG_FULLSCREEN, activity.getWindow().getAttributes().flags
                & (LayoutParams.FLAG_FULLSCREEN | LayoutParams.FLAG_FORCE_NOT_FULLSCREEN));
        WebView view = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("file:///android_asset/www/index.html", shadowOf(view).getLastLoadedUrl());

        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView image = (ImageView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(splash, shadowOf(image.getDrawable()).getCreatedFromResId());
        // Together with the next step this bounds the splash delay: still showing at 6400 ms, gone
        // by 6500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6400));
        assertEquals(true, dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(false, dialog.isShowing());
    }
}
