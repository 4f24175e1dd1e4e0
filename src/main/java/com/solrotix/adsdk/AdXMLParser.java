package com.solrotix.adsdk;

import android.content.Context;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;

/**
 * Reads the ad server's creative XML into a MobileCreative:
 * <pre>
 * &lt;MobileCreative creativeID=… advertiserName=… orientationTrackingURL=… versions=…&gt;
 *   &lt;AdUnit interactionType=landing|expand|swipe orientation=… animationDirection=…&gt;
 *     &lt;AdComponent trackingURL=… openInNativeBrowser=true|false&gt;
 *       &lt;CreativePath type=image|js width=… height=…&gt;creative URL&lt;/CreativePath&gt;
 *       &lt;ClickThrough&gt;URL&lt;/ClickThrough&gt;
 *     &lt;/AdComponent&gt; …
 *   &lt;/AdUnit&gt; …
 * &lt;/MobileCreative&gt;
 * </pre>
 * Element names are matched without regard to case; each element's attributes become its node's attribute map
 * (CreativePath's the component's creative-path map).
 */
final class AdXMLParser {
    private static final String TAG = "AdXMLParser";

    static final String ELEMENT_MOBILE_CREATIVE = "MobileCreative";
    static final String ELEMENT_AD_UNIT = "AdUnit";
    static final String ELEMENT_AD_COMPONENT = "AdComponent";
    static final String ELEMENT_CREATIVE_PATH = "CreativePath";
    static final String ELEMENT_CLICK_THROUGH = "ClickThrough";
    static final String ATTRIBUTE_OPEN_IN_NATIVE_BROWSER = "openInNativeBrowser";
    static final String ATTRIBUTE_TRACKING_URL = "trackingURL";

    private AdXMLParser() {
    }

    /**
     * @return the creative, or null when the document holds no MobileCreative element
     */
    static MobileCreative parse(Context context, XmlPullParser xpp, boolean isDebugMode)
            throws XmlPullParserException, IOException {
        MobileCreative creative = null;
        AdUnit unit = null;
        AdComponent component = null;
        String textElement = null;

        for (int event = xpp.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xpp.next()) {
            if (event == XmlPullParser.START_TAG) {
                String name = xpp.getName();
                textElement = null;
                if (ELEMENT_MOBILE_CREATIVE.equalsIgnoreCase(name)) {
                    creative = new MobileCreative();
                    creative.setAttributeMap(attributes(xpp));
                } else if (ELEMENT_AD_UNIT.equalsIgnoreCase(name) && creative != null) {
                    unit = new AdUnit();
                    unit.setAttributeMap(attributes(xpp));
                    creative.addAdUnit(unit);
                } else if (ELEMENT_AD_COMPONENT.equalsIgnoreCase(name) && unit != null) {
                    component = new AdComponent();
                    HashMap<String, Object> attributes = attributes(xpp);
                    component.setAttributeMap(attributes);
                    component.setOpenNativeBrowser(Boolean.parseBoolean(String.valueOf(attributes.get(ATTRIBUTE_OPEN_IN_NATIVE_BROWSER))));
                    if (attributes.get(ATTRIBUTE_TRACKING_URL) != null) {
                        component.setTrackingUrl(String.valueOf(attributes.get(ATTRIBUTE_TRACKING_URL)));
                    }
                    unit.addAdComponent(component);
                } else if (ELEMENT_CREATIVE_PATH.equalsIgnoreCase(name) && component != null) {
                    component.setCreativePathAttributeMap(attributes(xpp));
                    textElement = ELEMENT_CREATIVE_PATH;
                } else if (ELEMENT_CLICK_THROUGH.equalsIgnoreCase(name) && component != null) {
                    textElement = ELEMENT_CLICK_THROUGH;
                }
            } else if (event == XmlPullParser.TEXT && textElement != null && component != null) {
                String text = xpp.getText().trim();
                if (ELEMENT_CREATIVE_PATH.equals(textElement)) {
                    component.setCreativeUrl(text);
                } else {
                    component.setClickThroughUrl(text);
                }
            } else if (event == XmlPullParser.END_TAG) {
                textElement = null;
                if (ELEMENT_AD_COMPONENT.equalsIgnoreCase(xpp.getName())) {
                    component = null;
                } else if (ELEMENT_AD_UNIT.equalsIgnoreCase(xpp.getName())) {
                    unit = null;
                }
            }
        }
        if (creative == null && isDebugMode) {
            Log.w(TAG, "No " + ELEMENT_MOBILE_CREATIVE + " element in the ad XML");
        }
        return creative;
    }

    private static HashMap<String, Object> attributes(XmlPullParser xpp) {
        HashMap<String, Object> attributes = new HashMap<>();
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            attributes.put(xpp.getAttributeName(i), xpp.getAttributeValue(i));
        }
        return attributes;
    }
}
