/*
 * Fires a one-off HTTP GET at a tracking URL on a new background thread and ignores the response
 * body. The method returns at once, and failures are reported only by an error dialog when debug
 * errors are enabled.
 */
package com.solrotix.adsdk;

import android.content.Context;

import com.solrotix.sharedcomponents.R;

import java.net.HttpURLConnection;
import java.net.URL;

class AdTracking {

    public static void pingTrackingUrl(final Context context, final String trackingUrl, final boolean debugErrors) {

        new Thread() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    // A null URL ends the thread at once, with no request and no error.
                    if (trackingUrl != null) {
                        URL url = new URL(trackingUrl.trim());
                        connection = (HttpURLConnection) url.openConnection();
                        connection.setReadTimeout(10000);
                        connection.setConnectTimeout(15000);
                        connection.setRequestMethod("GET");
                        connection.setDoInput(true);
                        // Reading the response code sends the request and waits for the reply
                        // within the timeouts set above.
                        connection.getResponseCode();
                    }
                } catch (Exception e) {
                    // Every failure, from a malformed URL to a timeout, is dropped unless debug
                    // errors are on.
                    if (debugErrors) {
                        AdUtils.showErrorDialog(context, context.getResources().getString(R.string.failed_to_ping_tracking_title), context.getResources().getString(R.string.failed_to_ping_tracking_message), trackingUrl);
                    }
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }.start();
    }
}
