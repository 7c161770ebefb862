package com.jalvizo;

import android.content.Context;
import android.content.res.Configuration;

/**
 * What the payloads tell of the device. isTablet is read from the screen size when the survey is
 * triggered.
 */
public class Device {

    public static boolean isTablet = false;

    static void init(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        isTablet = size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
