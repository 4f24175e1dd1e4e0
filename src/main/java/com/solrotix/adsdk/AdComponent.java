/*
 * One piece of an ad unit, an image or a script, parsed from ad XML. The creative path attribute
 * map supplies its width, height and type, and the inherited attribute map backs the tracking URL.
 * The object also carries the loaded payload, either image bytes or HTML, along with flags for
 * tracked, loaded and native-browser click handling. Type and tracking URL are resolved lazily and
 * cached in fields.
 */
package com.solrotix.adsdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.util.HashMap;

class AdComponent extends AdXMLObject implements Serializable {

    private static final long serialVersionUID = -5995913706508829177L;

    private static final String IMAGE_VALUE = "image";
    private static final String JS_VALUE = "js";

    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_JS = 1;
    public static final int TYPE_UNKNOWN = -1;

    /**
     * Starts as unknown and is set by getType once the type attribute is recognized.
     */
    private int mAdComponentType = TYPE_UNKNOWN;

    private static final String CREATIVE_PATH_ATTRIBUTE_WIDTH = "width";
    private static final String CREATIVE_PATH_ATTRIBUTE_HEIGHT = "height";
    private static final String CREATIVE_PATH_ATTRIBUTE_TYPE = "type";

    private static final String ATTRIBUTE_TRACKING_URL = "trackingURL";

    private String mCreativeUrl;

    private String mClickThroughUrl;

    private boolean mCreativeTracked;
    private boolean mCreativeLoaded;

    private HashMap<String, Object> mCreativePathAttributeMap;

    private String mTrackingUrl;

    /**
     * Raw encoded image bytes, decoded afresh on each getBitmap call and released by clearData.
     */
    private byte[] mBitmap;
    private String mHtml;

    private boolean mOpenInNativeBrowser;

    public HashMap<String, Object> getCreativePathAttributeMap() {
        return mCreativePathAttributeMap;
    }

    public void setCreativePathAttributeMap(HashMap<String, Object> parseCreativePath) {
        mCreativePathAttributeMap = parseCreativePath;
    }

    public String getCreativeUrl() {
        return mCreativeUrl;
    }

    public void setCreativeUrl(String creativeUrl) {
        mCreativeUrl = creativeUrl;
    }

    public void setCreativeTracked() {
        mCreativeTracked = true;
    }

    public boolean isCreativeTracked() {
        return mCreativeTracked;
    }

    public void setCreativeLoaded() {
        mCreativeLoaded = true;
    }

    public boolean isCreativeLoaded() {
        return mCreativeLoaded;
    }

    public void setClickThroughUrl(String clickThroughUrl) {
        mClickThroughUrl = clickThroughUrl;
    }

    public String getClickThroughUrl() {
        return mClickThroughUrl;
    }

    public String getTrackingUrl() {
        String strValue = "";
        // A missing attribute becomes the text "null" through String.valueOf, so that text is
        // treated like an empty value and the lookup is retried on the next call.
        if (mTrackingUrl == null || mTrackingUrl.equalsIgnoreCase(strValue) || mTrackingUrl.equalsIgnoreCase("null")) {
            HashMap<String, Object> header = getAttributeMap();
            if (header != null) {
                // The result is stored back into the field, so once a real value is found later
                // calls skip the lookup.
                mTrackingUrl = String.valueOf(header.get(ATTRIBUTE_TRACKING_URL));
            }
        }
        return mTrackingUrl;
    }

    public int getWidth() {
        int toReturn = 0;
        try {
            // The creative path map must be set before this call. "320" gives 320, while a missing
            // width becomes the text "null", fails to parse and yields 0.
            String width = String.valueOf(mCreativePathAttributeMap.get(CREATIVE_PATH_ATTRIBUTE_WIDTH));
            toReturn = Integer.parseInt(width);
        } catch (NumberFormatException e) {
            // not a number, fall back to 0
        }
        return toReturn;
    }

    public int getHeight() {
        int toReturn = 0;
        try {
            String height = String.valueOf(mCreativePathAttributeMap.get(CREATIVE_PATH_ATTRIBUTE_HEIGHT));
            toReturn = Integer.parseInt(height);
        } catch (NumberFormatException e) {
            // not a number, fall back to 0
        }
        return toReturn;
    }

    public int getType() {

        // The type is resolved once: a recognized value is cached, while a null map or an unknown
        // or absent type returns TYPE_UNKNOWN and is re-read on the next call.
        if (mCreativePathAttributeMap != null && mAdComponentType == TYPE_UNKNOWN) {

            String type = String.valueOf(mCreativePathAttributeMap.get(CREATIVE_PATH_ATTRIBUTE_TYPE));

            if (type.equalsIgnoreCase(IMAGE_VALUE)) {
                mAdComponentType = TYPE_IMAGE;
            } else if (type.equalsIgnoreCase(JS_VALUE)) {
                mAdComponentType = TYPE_JS;
            }
        }

        return mAdComponentType;
    }

    public void setHTML(String html) {
        mHtml = html;
    }

    public String getHTML() {
        return mHtml;
    }

    public void setBitmapData(byte[] data) {
        mBitmap = data;
    }

    public Bitmap getBitmap() {
        if (mBitmap != null) {
            try {
                // Each call decodes a new Bitmap from the stored bytes.
                return BitmapFactory.decodeStream(new ByteArrayInputStream(mBitmap));
            } catch (OutOfMemoryError e) {
                // Running out of memory during decoding gives null after requesting a garbage
                // collection.
                System.gc();
            }
        }
        return null;
    }

    public void setOpenNativeBrowser(boolean openInNativeBrowser) {
        mOpenInNativeBrowser = openInNativeBrowser;
    }

    public boolean shouldOpenInNativeBrowser() {
        return mOpenInNativeBrowser;
    }

    public void setTrackingUrl(String url) {
        mTrackingUrl = url;
    }

    @Override
    public void clearData() {
        mBitmap = null;
    }
}
