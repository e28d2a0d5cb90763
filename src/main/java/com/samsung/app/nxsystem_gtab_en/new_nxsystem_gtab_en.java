/*
 * Start-up activity of a Cordova app that goes fullscreen, locks the screen orientation based on
 * the display's longer side, and picks a matching splash image before loading the configured start
 * page. onCreate does all of this in order; the private getScreenOrientation helper separately
 * works out the current orientation from display rotation and pixel size.
 */
package com.samsung.app.nxsystem_gtab_en;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Surface;
import android.view.WindowManager;

import org.apache.cordova.Config;
import org.apache.cordova.DroidGap;

public class new_nxsystem_gtab_en extends DroidGap
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The mask includes FLAG_FORCE_NOT_FULLSCREEN while the value does not, so this one call
        // sets fullscreen and clears that opposing flag.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        
        DisplayMetrics dm = new DisplayMetrics();
        int d_width;
        int d_height;
        int d_large;
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        
        d_width = dm.widthPixels;
        d_height = dm.heightPixels;
        
        // Taking the larger of width and height makes the test independent of how the device is
        // held: 800x1280 and 1280x800 both give 1280.
        if (d_width > d_height)
        {
        	d_large = d_width;
        }
        else
        {
        	d_large = d_height;
        }
        
        Log.d("Orientation", "*************************** large: " + d_large);
        
        // Displays whose longer side is under 1100 pixels are locked to portrait and others to
        // landscape; for example, a 600x1024 display gives 1024 and portrait, while a 1280x800 one
        // gives 1280 and landscape.
        if (d_large < 1100)
        {
        	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        	// The splash resource is set before loadUrl so the image matches the orientation just
        	// requested.
        	super.setIntegerProperty("splashscreen", R.drawable.splash_port);
        	super.loadUrl(Config.getStartUrl(), 6500);
        	Log.d("Orientation", "*************************** Portrait");
        }
        else
        {
        	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        	super.setIntegerProperty("splashscreen", R.drawable.splash_land);
        	super.loadUrl(Config.getStartUrl(), 6500);
    	    Log.d("Orientation", "=================  Landscape");

        }
    }

    private int getScreenOrientation() {
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // A display counts as naturally portrait when it is tall at rotation 0 or 180, or wide at
        // 90 or 270; for example, a 720x1280 display at ROTATION_90 reports 1280x720, takes this
        // branch and yields landscape.
        int orientation;
        // if the device's natural orientation is portrait:
        if ((rotation == Surface.ROTATION_0
                || rotation == Surface.ROTATION_180) && height > width ||
            (rotation == Surface.ROTATION_90
                || rotation == Surface.ROTATION_270) && width > height) {
            switch(rotation) {
                case Surface.ROTATION_0:
                    orientation = Configuration.ORIENTATION_PORTRAIT;
                    break;
                case Surface.ROTATION_90:
                    orientation = Configuration.ORIENTATION_LANDSCAPE;
                    break;
                case Surface.ROTATION_180:
                    orientation =
                        Configuration.ORIENTATION_PORTRAIT;
                    break;
                case Surface.ROTATION_270:
                    orientation =
                        Configuration.ORIENTATION_LANDSCAPE;
                    break;
                default:
                    Log.e(TAG, "Unknown screen orientation. Defaulting to " +
                                    "portrait.");
                    orientation =
                        Configuration.ORIENTATION_PORTRAIT;
                    break;              
            }
        }
        // if the device's natural orientation is landscape or if the device
        // is square:
        else {
            // Reached for naturally landscape displays and for square ones, since equal width and
            // height fail both strict comparisons; here rotations 0 and 180 mean landscape.
            switch(rotation) {
                case Surface.ROTATION_0:
                    orientation = Configuration.ORIENTATION_LANDSCAPE;
                    break;
                case Surface.ROTATION_90:
                    orientation = Configuration.ORIENTATION_PORTRAIT;
                    break;
                case Surface.ROTATION_180:
                    orientation =
                        Configuration.ORIENTATION_LANDSCAPE;
                    break;
                case Surface.ROTATION_270:
                    orientation =
                        Configuration.ORIENTATION_PORTRAIT;
                    break;
                default:
                    Log.e(TAG, "Unknown screen orientation. Defaulting to " +
                            "landscape.");
                    orientation =
                        Configuration.ORIENTATION_LANDSCAPE;
                    break;              
            }
        }

        return orientation;
   }
    
}
