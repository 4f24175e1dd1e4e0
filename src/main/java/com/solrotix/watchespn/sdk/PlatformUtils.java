/*
 * Detects once, at construction, which platform the device runs on and keeps the result for later
 * reads.
 */
package com.solrotix.watchespn.sdk;

import android.content.Context;
import android.os.Build;

class PlatformUtils {

    private final PlatformType platformType;

    PlatformUtils(Context context) {
        // Checks run in order, so an Amazon-made device is AMAZON even with the Oculus feature;
        // anything else falls back to GOOGLE.
        if (Build.MANUFACTURER.equalsIgnoreCase("Amazon")) {
            platformType = PlatformType.AMAZON;
        } else if (context.getPackageManager().hasSystemFeature("oculus.hardware.standalone_vr")) {
            platformType = PlatformType.OCULUS;
        } else {
            platformType = PlatformType.GOOGLE;
        }
    }

    PlatformType getPlatformType() {
        return platformType;
    }
}
