package com.solrotix.adsdk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.solrotix.sharedcomponents.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Utility class to provide convenience methods
 */
class AdUtils {
    private static String mUserAgent;

    private static Handler sHandler = new Handler();

    public static void initHandler() {
    }

    /**
     * Display a dialog if an error occurs trying to load ad content.
     * 
     * @param context
     *            The context in which we're working
     * @param title
     *            The title of the dialog to be displayed
     * @param message
     *            The body message of the dialog to be displayed
     * @param adUrl
     *            The url of the ad from which we are attempting to load the
     *            creative
     */
    public static void showErrorDialog(final Context context,
            final String title, final String message, final String adUrl) {
        if (context != null) {
            sHandler.post(new Runnable() {

                @Override
                public void run() {
                    try {
                        AlertDialog.Builder builder = new AlertDialog.Builder(
                                context);
                        builder.setTitle(title);
                        String msg = message;
                        if (adUrl != null) {
                            msg = String.format(message, adUrl);
                        }
                        builder.setMessage(msg);
                        builder.setNegativeButton(android.R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                            int which) {
                                        dialog.dismiss();
                                    }
                                });
                        builder.setPositiveButton("E-Mail",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                            int which) {
                                        Intent sendEmail = new Intent(
                                                Intent.ACTION_SEND);
                                        sendEmail
                                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        sendEmail.setType("plain/text");
                                        sendEmail.putExtra(Intent.EXTRA_SUBJECT,
                                                title);
                                        sendEmail.putExtra(Intent.EXTRA_TEXT,
                                                adUrl != null ? String.format(message, adUrl) : message);
                                        context.startActivity(Intent
                                                .createChooser(sendEmail,
                                                        "Send email using:"));
                                    }
                                });
                        builder.show();
                    } catch (Exception e) {
                        // no op; attempt to avoid potential crash
                    }
                }
            });
        }
    }

    /**
     * Helper method to generate a well-formed ad URL.
     * 
     * @param context
     *            The context in which we're working.
     * @param key
     *            The ad key to be appended to the base URL.
     * @param rect
     *            The size (in pixels) of the ad space we're trying to load.
     * @param ord
     *            The data site for which we are attempting to load the ad.
     * @param type
     *            The section of the app we are requesting ad data for.
     * @param deckedUrl
     *            The decked url of the DMA of the requesting user.
     * @param swid
     *            The SWID of the requesting user.
     * @return A fully formed ad url as a String.
     */
    public static String generateAdUrl(Context context, String key, Rect rect,
            String ord, String type, String deckedUrl, String swid) {

        if (!key.endsWith(";")) {
            key += ";";
        }

        String language = Locale.getDefault().getLanguage();
        if (!language.equals("es")) {
            language = "en";
        }

        StringBuilder sb = new StringBuilder(String.format(Locale.US,
                "http://ad.doubleclick.net/YOUR_NETWORK_ID/adx/"
                        + "%1$sapp=YOUR_APP_NAME;dcmt=text/xml;sz=%2$s;ord=%3$s;lang=%4$s",
                key, getSizeStringFromRect(rect), ord, language));

        if (!TextUtils.isEmpty(type)) {
            sb.append(";int=").append(type);
        }
        if (!TextUtils.isEmpty(deckedUrl)) {
            sb.append(";dma=").append(deckedUrl);
        }
        if (!TextUtils.isEmpty(swid)) {
            sb.append(";swid=").append(swid);
            // Append CRBLM segments
            Map<String, String> map = getCRBLMSegments(context, swid);
            if (map != null && map.size() > 0) {
                sb.append(getDeliminatedString(map, ";"));
            }
        }

        return sb.toString();
    }

    /**
     * Helper method to stringify a Rectangle.
     * 
     * @param rect
     *            The Rectangle to be converted to a readable string, in the
     *            format of widthXheight.
     * @return A stringified Rectangle, in the format widthXheight, as a String.
     */
    public static String getSizeStringFromRect(Rect rect) {
        return rect.width() + "x" + rect.height();
    }

    /**
     * Helper method to load an AdComponent's creative for display.
     * 
     * @param context
     *            The context in which we're working.
     * @param adComponent
     *            The AdComponent for which we are trying to load the creative.
     * @param isDebugMode
     *            Whether an error dialog is shown when the creative image
     *            cannot be loaded.
     */
    public static void loadCreativeForComponent(Context context,
            AdComponent adComponent, boolean isDebugMode) {
        if (adComponent.isCreativeLoaded()) {
            // Creative already loaded.
            return;
        }

        String url = adComponent.getCreativeUrl();
        // Everything but an image creative is loaded as script
        if (adComponent.getType() == AdComponent.TYPE_IMAGE) {
            byte[] byteData = getByteArrayFromUrl(url);

            if (byteData != null) {
                adComponent.setBitmapData(byteData);
            } else if (isDebugMode) {
                showErrorDialog(context, context
                        .getString(R.string.failed_to_load_ad_images_title),
                        context.getString(R.string.failed_to_load_ad_images_message),
                        url);
            }
        } else {
            if (url != null && !TextUtils.isEmpty(url)) {
                String html = "<html><head>"
                        + "<script>var isESPNSDK = true;</script>"
                        + "<script src=\"https://cdn.example/combiner/c?v=2&js=m/apps/common/android/linkLanguage.js&minify=false\"></script>"
                        + "<script src=\"%1$s\"></script>"
                        + "<style>html, body { margin: 0; padding: 0; }</style>"
                        + "</head><body></body></html>";
                html = String.format(html, TextUtils.htmlEncode(url));
                adComponent.setHTML(html);
            }
        }
        adComponent.setCreativeLoaded();
    }

    /**
     * Generate a byte array from the data at a given url.
     * 
     * @param urlString
     *            The url of the file to be downloaded into a byte array.
     * @return The data at the provided url as a byte array.
     */
    public static byte[] getByteArrayFromUrl(String urlString) {
        byte[] byteData = null;
        InputStream inputStream = null;
        HttpURLConnection connection = null;
        if (urlString == null) {
            return byteData;
        }

        try {
            connection = (HttpURLConnection) new URL(urlString)
                    .openConnection();

            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return byteData;
            }

            inputStream = connection.getInputStream();

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];

            int n = 0;
            while ((n = inputStream.read(buf, 0, buf.length)) != -1) {
                out.write(buf, 0, n);
            }

            byteData = out.toByteArray();
        } catch (OutOfMemoryError ex) {
            System.gc();
        } catch (MalformedURLException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    // no op; exception being ignored during close
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return byteData;
    }

    /**
     * Parse the XML document from a URL to create a MobileCreative object.
     * 
     * @param context
     *            The context in which we're working.
     * @param url
     *            The URL to be parsed into a MobileCreative Object.
     * @param xmlData
     *            The XML data to be parsed into a MobileCreative Object if a
     *            URL was not provided.
     * @return A MobileCreative object created from the XML found at the given
     *         URL, or null if the XML could not be parsed.
     */
    public static MobileCreative handleXmlParsing(Context context, URL url, String xmlData, boolean isDebugMode) {

        URLConnection connection = null;
        InputStream inputStream = null;
        MobileCreative mobileCreative = null;
        Reader reader = null;

        if (url != null || !TextUtils.isEmpty(xmlData)) {
            try {
                XmlPullParserFactory factory = XmlPullParserFactory
                        .newInstance();
                factory.setNamespaceAware(true);
                XmlPullParser xpp = factory.newPullParser();
                if (!TextUtils.isEmpty(xmlData)) {
                    reader = new StringReader(xmlData);
                    xpp.setInput(reader);
                    mobileCreative = AdXMLParser.parse(context, xpp, isDebugMode);
                    reader.close();
                } else {
                    connection = url.openConnection();
                    connection
                            .setRequestProperty("User-Agent", getUserAgent(context));
                    inputStream = connection.getInputStream();
                    xpp.setInput(inputStream, null);
                    mobileCreative = AdXMLParser.parse(context, xpp, isDebugMode);
                    inputStream.close();
                }
            } catch (IOException e) {
                if (isDebugMode) {
                    showErrorDialog(context,
                            context.getResources().getString(
                                    R.string.failed_to_load_ad_xml_title),
                            context.getResources().getString(
                                    R.string.failed_to_load_ad_xml_message),
                            url != null ? url.toString() : null);
                }
            } catch (XmlPullParserException e) {
                if (isDebugMode) {
                    showErrorDialog(context,
                            context.getResources().getString(
                                    R.string.failed_to_parse_xml_title),
                            context.getResources().getString(
                                    R.string.failed_to_load_ad_xml_message),
                            url != null ? url.toString() : null);
                }
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        // no op; exception being ignored during close
                    }
                }
            }
        }
        return mobileCreative;
    }

    /**
     * Helper method to obtain the current orientation the context's main
     * display.
     * 
     * @param context
     *            The context in which we're working.
     * @return An int representing the current display orientation of the
     *         device.
     */
    public static int getCurrentOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }

    /**
     * Helper method to get the current scale factor of the device we are on, as
     * it may not be standard for different devices.
     * 
     * @param context
     *            The context in which we're working.
     * @return The scale factor of density for the device we are on.
     */
    public static float getDeviceUiScale(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Helper method used to convert density-independent pixel units to
     * pixels.
     * 
     * @param width
     *            The width in density-independent pixels.
     * @param height
     *            The height in density-independent pixels.
     * @param metrics
     *            The metrics from which the conversion should happen.
     * @return A LayoutParams object containing the measurement data in
     *         pixels.
     */
    public static ViewGroup.LayoutParams convertFromPixelsToDip(int width, int height,
            DisplayMetrics metrics) {
        float dipFromPixelWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, width, metrics);
        float dipFromPixelHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, height, metrics);
        return new ViewGroup.LayoutParams((int) dipFromPixelWidth,
                (int) dipFromPixelHeight);
    }

    /**
     * Attempt to fetch the CRBLM cookie from the network, or use the stored
     * one while it has not expired.
     * 
     * @param context
     *            Application Context.
     * @param swid
     *            The user SWID.
     * @return CRBLM <-> Value pairs in a map.
     */
    public static Map<String, String> getCRBLMSegments(Context context, String swid) {
        if (CrblmStorage.hasCrblm(context)
                && !CrblmStorage.isCrblmExpired(context)) {
            return CrblmStorage.getCrblmValue(context);
        }
        String guid = String.format(Locale.US,
                "http://log.example/log?srvc=sz&guid=%1$s&a=100",
                getRandomDigitString());
        String cookie = getCRBLMCookieFromNetwork(guid, swid);
        if (TextUtils.isEmpty(cookie)) {
            return null;
        }
        String[] cookieArray = cookie.split(";");

        // CRBLM Value
        String crblm = null;
        // Expiration Time
        long expiration = System.currentTimeMillis();
        for (String str : cookieArray) {
            str = str.trim();
            if (str.startsWith("CRBLM=")) {
                crblm = str.split("=")[1];
            } else if (str.startsWith("Max-Age=")) {
                expiration += Long.valueOf(str.split("=")[1]) * 1000;
            }
        }

        Map<String, String> segmentMap = decodeCRBLM(crblm);
        CrblmStorage.storeCrblm(context, segmentMap, expiration);
        return segmentMap;
    }

    /**
     * Create the deliminated string for a Map.
     * 
     * @param map
     *            The map to be deliminated.
     * @param delim
     *            The delimiter string.
     * @return The deliminated string of the map using the given string.
     */
    public static String getDeliminatedString(Map<String, String> map,
            String delim) {
        StringBuilder sb = new StringBuilder("");
        for (String str : map.keySet()) {
            sb.append(delim);
            sb.append("seg=").append(str);
        }
        return sb.toString();
    }

    /**
     * Getting the CRBLM from network.
     */
    private static String getCRBLMCookieFromNetwork(String urlString, String swid) {
        String adCookie = null;
        InputStream inputStream = null;
        HttpURLConnection connection = null;
        if (urlString == null) {
            return adCookie;
        }

        try {
            connection = (HttpURLConnection) new URL(urlString)
                    .openConnection();
            connection.setRequestProperty("Cookie", "SWID=" + swid + ";");

            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return adCookie;
            }

            inputStream = connection.getInputStream();
            List<String> cookieList = connection.getHeaderFields().get(
                    "Set-Cookie");
            if (cookieList != null) {
                for (String cookie : cookieList) {
                    if (cookie.startsWith("CRBLM")) {
                        adCookie = cookie;
                        break;
                    }
                }
            }
        } catch (OutOfMemoryError ex) {
            System.gc();
        } catch (MalformedURLException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    // no op; exception being ignored due to closing.
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return adCookie;
    }

    private static String getRandomDigitString() {
        Random random = new Random();
        long randomLong = random.nextLong();
        return String.format(Locale.US, "%10d", randomLong);
    }

    public static String getUserAgent(Context context) {
        return mUserAgent;
    }

    public static void setUserAgent(Context context, String userAgent) {
        mUserAgent = userAgent;
    }

    /**
     * Join the CRBLM parameters into a map
     * 
     * @param encodedSegments
     *            The encoded CRBLM segments stored as a String
     * @return All CRBLM parameters in a key, value pair map
     */
    private static Map<String, String> decodeCRBLM(String encodedSegments) {
        Map<String, String> map = new HashMap<String, String>();
        if (encodedSegments.startsWith("CBLM-001:")) {
            String implodedSegments = encodedSegments.substring(9);
            String out = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=";

            int l = implodedSegments.length();
            int end = l - l % 4;
            int i = 0;
            // Value being accumulated from the decoded bytes
            int rem = 0;
            // Position of the decoded byte within a six-byte entry
            int passBy = 0;
            // Key of the current entry, taken after its second byte
            int key = 0;

            // Base64 decoding, four characters (three bytes) at a time
            while (i < end) {
                int first = out.indexOf(implodedSegments.charAt(i++));
                int second = out.indexOf(implodedSegments.charAt(i++));
                int p = ((first << 2) | (second >> 4)) << (passBy != 0 ? 0 : 8) | rem;
                passBy = (passBy + 1) % 6;
                rem = p * (passBy != 0 && passBy != 2 ? 1 : 0);

                int m = out.indexOf(implodedSegments.charAt(i++));
                if (m != 64) {
                    int next = passBy + 1;
                    p = rem | (((second & 0x0f) << 4) | (m >> 2)) << (passBy != 0 ? 0 : 8);
                    if (next == 2) {
                        key = p;
                    }
                    passBy = next % 6;
                    rem = p * (passBy != 0 && passBy != 2 ? 1 : 0);
                }

                int n = out.indexOf(implodedSegments.charAt(i++));
                if (n != 64) {
                    int next = passBy + 1;
                    p = rem | (n | (m & 3) << 6) << (passBy != 0 ? 0 : 8);
                    if (next == 6) {
                        map.put(String.valueOf(key), String.valueOf(p));
                    }
                    passBy = next % 6;
                    rem = p * (passBy != 0 && passBy != 2 ? 1 : 0);
                }
            }
        }
        return map;
    }
}
