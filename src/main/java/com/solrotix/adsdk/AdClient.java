/*
 * Static entry points for loading and showing ads. createAd checks its arguments, fills in
 * defaults and runs a LoadAdTask that fetches an ad in the background, while displayAdFromXML runs
 * the same task on ad XML already in hand. writeToBundle and restoreFromBundle save an AdView's
 * creative and rebuild the view from it. Results reach the caller only through AdClientCallbacks,
 * and tracking pings for restored ads go through AdTracking.
 */
package com.solrotix.adsdk;

import android.content.Context;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Random;

public class AdClient {

    private static final String TAG = "AdClient";

    /**
     * The format placeholders take, in order, a segment inserted before the app parameter, the
     * size, the ordinal value and the language.
     */
    static final String DOUBLE_CLICK_BASE = "http://ad.doubleclick.net/NETWORK_ID/adx/%1$sapp=sampleapp;dcmt=text/xml;sz=%2$s;ord=%3$s;lang=%4$s";
    static final String CRBLM_GET = "http://log.example/log?srvc=sz&guid=%1$s&a=100";

    /**
     * The single placeholder is the ad script's source URL, loaded after the shared script in a
     * page with no margin or padding.
     */
    static final String HTML_TEMPLATE_FOR_AD_JS =
            "<html>" +
                    "<head>" +
                    "<script>" +
                    "var isESPNSDK = true;" +
                    "</script>" +
                    "<script src=\"http://cdn.example/combiner/c?v=2&js=m/apps/common/android/linkLanguage.js&minify=false\">" +
                    "</script>" +
                    "<script src=\"%1$s\">" +
                    "</script>" +
                    "<style>" +
                    "html, body { margin: 0; padding: 0; }" +
                    "</style>" +
                    "</head>" +
                    "<body>" +
                    "</body>" +
                    "</html>";

    /**
     * Returns nine zero-padded digits from 0 up to 999,999,999, so 42 becomes "000000042"; a new
     * Random is made on each call.
     */
    public static String getOrdinalValueString() {
        Random random = new Random();
        return String.format("%09d", random.nextInt(1000000000));
    }

    public static void createAd(Context context, Rect size, int slotId, String key, AdType type, String ordinalValue,
                                String language, String mediaType, boolean debug, AdClientCallbacks callbacks) {

        // A missing key, size or type fails fast with an unchecked exception before any work
        // starts.
        if (TextUtils.isEmpty(key)) {
            throw new RuntimeException("Key cannot be empty/null value!");
        }

        if (size == null) {
            throw new RuntimeException("size cannot be null value!");
        }

        if (type == null) {
            throw new RuntimeException("type cannot be null value!");
        }

        // A null or empty ordinal is replaced with a fresh random nine-digit value.
        if (TextUtils.isEmpty(ordinalValue)) {
            ordinalValue = getOrdinalValueString();
        }

        // The user agent is read from a temporary WebView and stored through AdUtils.setUserAgent;
        // because this constructs a WebView, the call belongs on the UI thread.
        if (TextUtils.isEmpty(AdUtils.getUserAgent(context))) {
            AdUtils.setUserAgent(context, new WebView(context).getSettings().getUserAgentString());
        }

        LoadAdTask loadAdTask = new LoadAdTask(context, slotId, key, size, ordinalValue, type.toString(), mediaType, language, true, null, callbacks, debug);
        // The thread pool executor lets several ad loads run at once, whereas the plain execute in
        // displayAdFromXML uses the serial default.
        loadAdTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public static void displayAdFromXML(Context context, int slotId, String adXML, boolean debug, AdClientCallbacks callbacks) {
        // Only the context, slot, XML, callbacks and debug flag are set here, and the boolean that
        // createAd passes as true is false.
        LoadAdTask loadAdTask = new LoadAdTask(context, slotId, null, null, null, null, null, null, false, adXML, callbacks, debug);
        loadAdTask.execute();
    }

    public static void writeToBundle(AdView view, Bundle bundle) {
        view.writeToBundle(bundle);
    }

    public static void restoreFromBundle(Context context, final Bundle bundle, int slotId, boolean debug, AdClientCallbacks callbacks) {

        // A null bundle, or one without a saved creative, does nothing, and the callbacks are not
        // called.
        if (bundle != null) {

            MobileCreative creative = AdView.getCreativeFromBundle(bundle);

            if (creative != null) {
                // The creative's orientation is updated to the device's current one before
                // tracking and display.
                creative.setOrientation(AdUtils.getCurrentOrientation(context));

                trackOrientationChangeIfNeeded(context, creative, debug);

                AdView adView = new AdView(context, creative, slotId, callbacks, debug);
                // Callers receive the view through onAdLoaded before its first component is
                // displayed.
                callbacks.onAdLoaded(adView);
                adView.displayFirstAdComponent();
            }
        }
    }

    private static void trackOrientationChangeIfNeeded(Context context, MobileCreative creative, boolean debug) {
        // Pings the orientation tracking URL only while the current ad unit is not marked as
        // tracked; this method does not set that mark itself.
        if (!creative.getCurrentAdUnit().wasOrientationTracked()) {
            AdTracking.pingTrackingUrl(context, creative.getOrientationTrackingUrl(), debug);
        }
    }
}
