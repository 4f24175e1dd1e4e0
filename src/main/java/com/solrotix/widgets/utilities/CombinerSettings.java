/*
 * Collects image-combiner query parameters in an ordered map and merges them into the query string
 * of a URL. A new instance starts with transparency on and the border scale type. Each setter
 * stores one parameter as a string, and a later call for the same parameter overwrites the earlier
 * value. addSettingsToUrl reads the recognized parameters already on the URL, lets the stored
 * values override them, deletes any parameter stored as the useDefault marker, and rebuilds the
 * query. The nested enums supply the literal keys and values written into the URL.
 */
package com.solrotix.widgets.utilities;

import android.net.Uri;
import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * This is a set of helpers and utilities for generating combiner URLs.
 * The values for the parameters are stored in a map and merged into
 * the query of a given URL.
 */

public class CombinerSettings {

    /**
     * When a setter stores this value, addSettingsToUrl deletes that parameter, even if the input
     * URL already carries it. For example, setHeight(-1) stores "-1", so the output URL has no h
     * at all.
     */
    public static final String useDefault = "-1"; // removes the parameter from the url so the combiner's default applies

    /**
     * Insertion order is kept, and putting an existing key again keeps its original position. The
     * constructor's two entries therefore stay ahead of anything set later.
     */
    private final Map<CombinerUrlQueryParam, String> mSettings = new LinkedHashMap<CombinerUrlQueryParam, String>();

    private static final int QUALITY_LOWER_LIMIT = 20;
    private static final int QUALITY_UPPER_LIMIT = 100;

    /**
     * The constructor is private, so instances come only from createNew. The boolean and enum
     * setters cannot store useDefault, so transparent and scale appear on every URL this instance
     * processes.
     */
    private CombinerSettings() {
        setTransparent(true);
        setScaleType(ScaleType.BORDER);
    }

    public static CombinerSettings createNew() {
        return new CombinerSettings();
    }

    /**
     * Read by callers through isSetHeight. addSettingsToUrl never checks it. It is true by
     * default.
     */
    private boolean setHeight = true;

    public boolean isSetHeight() {
        return setHeight;
    }

    public void shouldSetHeight(boolean h) {
        setHeight = h;
    }

    /**
     * A null or empty string is returned as it is, without parsing.
     */
    public String addSettingsToUrl(String urlString) {
        if (TextUtils.isEmpty(urlString)) {
            return urlString;
        }

        final Uri url = Uri.parse(urlString);

        // extract default params
        Map<CombinerUrlQueryParam, String> defaultParams = extractDefaultParams(url);

        // create builder for url
        Uri.Builder builder = url.buildUpon();

        // merge default params and explicit params
        Map<CombinerUrlQueryParam, String> finalParams = new LinkedHashMap<CombinerUrlQueryParam, String>();
        // The URL's own recognized values go in first, so the explicit settings below replace them
        // in place.
        for (Map.Entry<CombinerUrlQueryParam, String> param : defaultParams.entrySet()) {
            finalParams.put(param.getKey(), param.getValue());
        }

        for (Map.Entry<CombinerUrlQueryParam, String> param : mSettings.entrySet()) {
            // A marker value removes the key outright, whether it came from the URL or not.
            if (CombinerSettings.useDefault.equals(param.getValue())) {
                finalParams.remove(param.getKey());
            }
            else {
                finalParams.put(param.getKey(), param.getValue());
            }
        }

        // clear out existing artifacts and append final params
        builder.clearQuery();
        // The query was cleared just above, so any parameter whose key is not in
        // CombinerUrlQueryParam is dropped from the result. Take "…/i?img=/a.jpg&w=50" with
        // setWidth(100). The URL-derived keys come first in enum order (w, img), then the new keys
        // in insertion order. The output is w=100, img, transparent=true, scale=border.
        for (Map.Entry<CombinerUrlQueryParam, String> param : finalParams.entrySet()) {
            builder.appendQueryParameter(param.getKey().getQueryParamString(), param.getValue());
        }

        // return new URL
        final Uri finalUrl = builder.build();
        // If the builder gives back null, the caller gets its original string.
        return finalUrl != null ? finalUrl.toString() : urlString;
    }

    /**
     * Checks only the keys declared in CombinerUrlQueryParam, in declaration order. A key absent
     * from the URL is skipped, and for a repeated key only the first value is taken.
     */
    private static Map<CombinerUrlQueryParam, String> extractDefaultParams(Uri url) {
        Map<CombinerUrlQueryParam, String> defaults = new LinkedHashMap<CombinerUrlQueryParam, String>();
        for (CombinerUrlQueryParam combinerUrlQueryParam : CombinerUrlQueryParam.values()) {
            String value = url.getQueryParameter(combinerUrlQueryParam.getQueryParamString());
            if (value != null) {
                defaults.put(combinerUrlQueryParam, value);
            }
        }
        return defaults;
    }

    public void setWidth(int width) {
        mSettings.put(CombinerUrlQueryParam.PARAM_WIDTH, String.valueOf(width));
    }

    public void setHeight(int height) {
        mSettings.put(CombinerUrlQueryParam.PARAM_HEIGHT, String.valueOf(height));
    }

    public void setScaleType(ScaleType type) {
        mSettings.put(CombinerUrlQueryParam.PARAM_SCALE, type.getParam());
    }

    /**
     * This tells the combiner not to center the image. Use this method
     * to tell the combiner to crop the Y value starting at zero.
     */
    public void setMoveYTop() {
        // Sends a y offset of "0". Calling this again has no further effect.
        mSettings.put(CombinerUrlQueryParam.PARAM_MOVE_Y, "0");
    }

    public void setType(String type) {
        mSettings.put(CombinerUrlQueryParam.PARAM_TYPE, type);
    }

    public void setFormat(String format) {
        mSettings.put(CombinerUrlQueryParam.PARAM_FORMAT, format);
    }

    /*
     * Expects a color name such as "red" or a hex value.
     */
    public void setBorderColor(String color) {
        mSettings.put(CombinerUrlQueryParam.PARAM_BORDER, color);
    }

    public void setTransparent(boolean transparent) {
        mSettings.put(CombinerUrlQueryParam.PARAM_TRANSPARENT, String.valueOf(transparent));
    }

    public void setGrayScale(boolean grayScale) {
        mSettings.put(CombinerUrlQueryParam.PARAM_GRAY_SCALE, String.valueOf(grayScale));
    }

    public void setTransformationMode(TransformationMode mode) {
        mSettings.put(CombinerUrlQueryParam.PARAM_MODE, mode.getParam());
    }

    /**
     * Clamps to the range 20 to 100 inclusive. For example, 150 is stored as "100", 5 as "20", and
     * 75 as "75".
     */
    public void setQuality(int quality) {
        int limitedQuality = quality;
        if (quality > QUALITY_UPPER_LIMIT) {
            limitedQuality = QUALITY_UPPER_LIMIT;
        } else if (quality < QUALITY_LOWER_LIMIT) {
            limitedQuality = QUALITY_LOWER_LIMIT;
        }

        mSettings.put(CombinerUrlQueryParam.PARAM_QUALITY, String.valueOf(limitedQuality));
    }
    /**
     * Stored in Java's float-to-string form, so 0.5f becomes "0.5".
     */
    public void setAccuracy(float accuracy) {
        mSettings.put(CombinerUrlQueryParam.PARAM_ACCURACY, String.valueOf(accuracy));
    }

    /*
     * Expects a color name such as "red" or a hex value.
     */
    public void setBackgroundColor(String color) {
        mSettings.put(CombinerUrlQueryParam.PARAM_BACKGROUND, color);
    }

    public void setTimestamp(String timestamp) {
        mSettings.put(CombinerUrlQueryParam.PARAM_TIMESTAMP, timestamp);
    }

    /**
     * A null location leaves any earlier value unchanged. Otherwise the constant name is
     * lowercased with Locale.US, so CENTER always becomes "center" whatever the device locale.
     */
    public void setLocation(LocationType location) {
        if (location != null)
        mSettings.put(CombinerUrlQueryParam.PARAM_LOCATION, location.name().toLowerCase(Locale.US));
    }

    public enum TransformationMode {
        CROP("crop"), SCALE("scale");

        private String mParam;

        private TransformationMode(String param)
        {
            mParam = param;
        }

        public String getParam() {
            return mParam;
        }
    }

    public enum ScaleType {
        CROP("crop"), STRETCH("stretch"), BORDER("border");

        private String mParam;

        private ScaleType(String param)
        {
            mParam = param;
        }

        public String getParam() {
            return mParam;
        }
    }

    /**
     * Declaration order here decides the order in which parameters read from an incoming URL are
     * written back out.
     */
    public enum CombinerUrlQueryParam {

        PARAM_HEIGHT("h"),
        PARAM_WIDTH("w"),
        PARAM_SCALE("scale"),
        PARAM_TYPE("type"),
        PARAM_FORMAT("format"),
        PARAM_BORDER("border"),
        PARAM_TRANSPARENT("transparent"),
        PARAM_MODE("mode"),
        PARAM_ACCURACY("accuracy"),
        PARAM_BACKGROUND("background"),
        PARAM_IMG("img"),
        PARAM_GRAY_SCALE("grayscale"),
        PARAM_MOVE_Y("y"),
        PARAM_LOCATION("location"),

        PARAM_TIMESTAMP("timestamp"),
        PARAM_QUALITY("cquality");

        String mParam;

        private CombinerUrlQueryParam(String param)
        {
            this.mParam = param;
        }

        public final String getQueryParamString()
        {
            return mParam;
        }
    }

    public enum LocationType {
        CENTER, MANUAL, ORIGIN
    }
}
