package com.solrotix.widgets.utilities;

import android.net.Uri;

import com.solrotix.network.EspnNetworkMonitor;

import java.util.Arrays;

/**
 * A collection of helper functions for modifying combiner
 * and combiner-supported URLs.
 */

public class CombinerUtils {

    private static final String HTTP_SCHEME = "http";
    private static final String HTTPS_SCHEME = "https";

    public static final String ESPN_HOST = "www.portal.example";

    public static final String COMBINER_PATH = "combiner";
    public static final String COMBINER_IMAGE_PATH = "i";
    public static final String CDN_BASE_HOST = "static-images.example";
    public static final String CDN_DEFAULT_HOST = "a." + CDN_BASE_HOST;
    public static final String ASSETS_GO_HOST = "assets.legacy-portal.example";
    public static final String ASSETS_HOST = "assets.portal.example";
    private static final String SECURE_HOST = "secure." + CDN_BASE_HOST;

    /**
     * Hosts are matched exactly and case-sensitively. Since SECURE_HOST is listed, a non-combiner
     * URL on that host is rewritten in place by the first branch. The isSecureUri branch then only
     * sees combiner URLs on that host, or hosts that merely contain it.
     */
    private static final String[] CDN_HOST_ARRAY = {CDN_DEFAULT_HOST, "a3." + CDN_BASE_HOST, SECURE_HOST};

    private static final String STITCHER_ARTWORK_PATH = "stitcher/artwork/collections";
    public static final String VIDEO_IMAGE_CDN_HOST = "media.video-images.example";

    public static final String MEDIA_PATH = "/media";

    /**
     * Sizes must be greater than this to be sent; 0 and 1 mean "leave unset".
     */
    public static final int MIN_SIZE = 1;
    public static final int MAX_HEIGHT_SUPPORTED = 2000;
    public static final int MAX_WIDTH_SUPPORTED = 2000;

    /**
     * Same as the full overload with doRespectAspectRatio true.
     */
    public static String generateCombinerUrl(final String urlToSmush, final int w, final int h, CombinerSettings settings, boolean shouldShrink, boolean isHighDensity) {
        return generateCombinerUrl(urlToSmush, w, h, settings, shouldShrink, isHighDensity, true);
    }

    /**
     * Convert wire urls to CDN urls and convert CDN urls into combiner urls.
     *
     * @param shouldShrink True if we should resize the image with the combiner.
     */
    public static String generateCombinerUrl(final String urlToSmush, final int w, final int h, CombinerSettings settings, boolean shouldShrink, boolean isHighDensity, boolean doRespectAspectRatio) {
        String outString = urlToSmush;

        // parse the url string to a Uri
        Uri url = Uri.parse(urlToSmush);

        // convert non-combiner CDN urls to combiner urls
        String host = url.getHost();
        if (Arrays.asList(CDN_HOST_ARRAY).contains(host) && !isCombinerUri(url)) {
            String mMediaPath = url.getPath();

            // append the image path
            url = url.buildUpon()
                    .path("") // clear any previous segments so when
                    .appendPath(COMBINER_PATH) // we append these two paths we have
                    .appendPath(COMBINER_IMAGE_PATH) // a nice trailing slash between the path segments
                    .clearQuery()
                    .appendQueryParameter(CombinerSettings.CombinerUrlQueryParam.PARAM_IMG.getQueryParamString(), mMediaPath)
                    .build();
        }
        // convert wire urls to combiner urls
        else if (ASSETS_GO_HOST.equalsIgnoreCase(host) || ASSETS_HOST.equalsIgnoreCase(host) || ESPN_HOST.equalsIgnoreCase(host)) {
            // Wire hosts are moved onto the default CDN host over http, and only the path is kept.
            url = createCDNUri(url.getPath());
        }
        else if (VIDEO_IMAGE_CDN_HOST.equalsIgnoreCase(host)) {
            // For example, "/clips/a.jpg" on the video host becomes img=/media/clips/a.jpg.
            url = createCDNUri(MEDIA_PATH + url.getPath());
        }

        // if is secure image, convert to non secure Uri to maybe smush
        else if (isSecureUri(url)) {
            url = convertSchemeAndHost(url);
        }

        if (url != null) {
            // Checked after the rewrites above so converted URLs also get combiner parameters.
            if (isCombinerUri(url)) {
                // append params to a combiner url
                outString = appendCombinerParams(url, w, h, settings, shouldShrink, isHighDensity, doRespectAspectRatio);
            } else if (isStitcherUri(Uri.parse(urlToSmush))) {
                outString = appendStitcherParams(url, w, h, isHighDensity).toString();
            } else {
                outString = url.toString();
            }
        }

        return outString;
    }

    private static Uri createCDNUri(String path) {
        return Uri.parse(HTTP_SCHEME + "://" + CDN_DEFAULT_HOST).buildUpon()
                .appendPath(CombinerUtils.COMBINER_PATH)
                .appendPath(CombinerUtils.COMBINER_IMAGE_PATH)
                .appendQueryParameter(CombinerSettings.CombinerUrlQueryParam.PARAM_IMG.getQueryParamString(), path)
                .build();
    }

    /**
     * This is a plain substring test, so any path containing "combiner/i", at any depth, counts.
     */
    private static boolean isCombinerUri(Uri uri) {
        String path = uri.getPath();
        return path != null && path.contains(COMBINER_PATH + "/" + COMBINER_IMAGE_PATH);
    }

    private static boolean isSecureUri(Uri uri) {
        return uri != null && uri.getHost() != null && uri.getHost().contains(SECURE_HOST);
    }

    /**
     * Smush urls into the combiner and resize.
     */
    private static String appendCombinerParams(Uri combinerUri, int width, int height, CombinerSettings settings, boolean shouldSmush, boolean isHighDensity, boolean doRespectAspectRatio) {
        // A caller's settings object is written to (width, height, quality, timestamp), so reusing
        // it carries these values into the next URL.
        if (settings == null) {
            settings = CombinerSettings.createNew();
        }

        if (shouldSmush) {
            boolean wasSetWidth = false;
            float aspectRatio = -1;

            // Width is sent only when above 1, and is capped at 2000. aspectRatio stays -1 unless
            // the cap was hit with a height above 1.
            if (width > MIN_SIZE) {
                if (width > MAX_WIDTH_SUPPORTED) {
                    if (height > MIN_SIZE) {
                        aspectRatio = ((float) width / height);
                    }
                    width = MAX_WIDTH_SUPPORTED;
                }
                settings.setWidth(width);
                wasSetWidth = true;
            }

            // When height is skipped but width was sent, height is set to useDefault. Any h in the
            // incoming URL is then removed rather than left paired with the new width.
            if (settings.isSetHeight() && height > MIN_SIZE) {
                if (aspectRatio > 0 && doRespectAspectRatio) {
                    height = (int) ((height) / aspectRatio);
                }
                settings.setHeight(height > MAX_HEIGHT_SUPPORTED ? MAX_HEIGHT_SUPPORTED : height);
            } else if (wasSetWidth) {
                // Integer.valueOf("-1") is -1, which setHeight writes back as "-1", matching
                // useDefault.
                settings.setHeight(Integer.valueOf(CombinerSettings.useDefault));
            }
        }

        // Always overwritten, and clamped to 20..100 by setQuality.
        settings.setQuality(EspnNetworkMonitor.getInstance().getCombinerImageQuality(isHighDensity));

        // if there's a timestamp on the original url, we have to ensure that it remains on the final url.
        String timestamp = combinerUri.getQueryParameter(CombinerSettings.CombinerUrlQueryParam.PARAM_TIMESTAMP.getQueryParamString());
        // The URL's own timestamp overrides any timestamp already held in settings.
        if (timestamp != null) {
            settings.setTimestamp(timestamp);
        }

        // add the combiner param settings to the original combiner url.
        return settings.addSettingsToUrl(combinerUri.toString());
    }

    /**
     * Converts a Uri from the secure CDN host to the non-secure CDN host.
     * <p/>
     * http://secure.static-images.example/....jpg -> http://a.static-images.example/....jpg
     */
    private static Uri convertSchemeAndHost(Uri url) {

        // replace schemes
        String outString = url.toString().replaceFirst("^" + HTTPS_SCHEME + ":", HTTP_SCHEME + ":");

        // replace hosts
        outString = outString.replace(SECURE_HOST, startsWithSecure(url) ? CDN_DEFAULT_HOST : CDN_BASE_HOST);

        return Uri.parse(outString);
    }

    /**
     * Verify that the host starts with the secure CDN host.
     */
    private static boolean startsWithSecure(Uri url) {
        // True for "secure.static-images.example", which becomes the default CDN host. False for a
        // host such as "img.secure.static-images.example", which becomes
        // "img.static-images.example".
        String host = url.getHost();
        return host != null && host.startsWith(SECURE_HOST);
    }

    ////////////////////////////////
    /// Stitcher-specific helpers //
    ////////////////////////////////

    private static boolean isStitcherUri(Uri uri) {
        String path = uri.getPath();
        return (path != null) && path.contains(STITCHER_ARTWORK_PATH);
    }

    private static Uri appendStitcherParams(Uri stitcherUri, int width, int height, boolean isHighDensity) {
        // Converts a percent to a fraction, so 80 becomes 0.8. Unlike the combiner path, this
        // value is not clamped.
        float quality = EspnNetworkMonitor.getInstance().getCombinerImageQuality(isHighDensity) / 100.0f;
        // Width and height are written even when 0 or 1, unlike the combiner path.
        stitcherUri = appendOrReplaceParam(stitcherUri, StitcherUrlQueryParam.PARAM_WIDTH.toString(), String.valueOf(width));
        stitcherUri = appendOrReplaceParam(stitcherUri, StitcherUrlQueryParam.PARAM_HEIGHT.toString(), String.valueOf(height));
        stitcherUri = appendOrReplaceParam(stitcherUri, StitcherUrlQueryParam.PARAM_QUALITY.toString(), String.valueOf(quality));
        return stitcherUri;
    }

    private static Uri appendOrReplaceParam(Uri uri, String param, String value) {
        return uri.getQueryParameterNames().contains(param) ?
                replaceQueryParameter(uri, param, value) :
                uri.buildUpon().appendQueryParameter(param, value).build();
    }

    private static Uri replaceQueryParameter(Uri uri, String param, String newValue) {
        // Rewrites only the first "param=" match up to the next '&' or the end, keeping that '&'.
        // The new value is inserted unencoded. For example, "?width=10&height=2" with 300 gives
        // "?width=300&height=2".
        return Uri.parse(uri.toString().replaceFirst("\\b" + param + "=.*?(&|$)", param + "=" + newValue + "$1"));
    }

    /**
     * toString returns the query key, which is what appendStitcherParams passes.
     */
    private enum StitcherUrlQueryParam {
        PARAM_WIDTH("width"),
        PARAM_HEIGHT("height"),
        PARAM_QUALITY("quality");

        private String param;

        private StitcherUrlQueryParam(String param) {
            this.param = param;
        }

        @Override
        public String toString() {
            return param;
        }
    }
}
