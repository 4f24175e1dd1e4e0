package com.solrotix.watchespn.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

/**
 * The device id TempPass tokens are reset for: the Android id, as AdobeAuthenticator uses for IP auth.
 */
class AdobeTempPassUtils {

    private AdobeTempPassUtils() {
    }

    @SuppressLint("HardwareIds")
    static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
