/*
 * Downloads the ads configuration and builds video ad tag URLs from it. perform fetches the C_ADS
 * endpoint, and ResponseHandler reads only the csai object. From it the handler fills adHost, the
 * default and custom parameter maps, and the iu ad unit that matches the device type.
 * onPostExecute reports success or failure to the delegate. getAdTagUrl, meant for use after a
 * load, joins the host, the default params, client params from AdHelperKt, one cust_params string,
 * the video id and a skippable flag into a single URI.
 */
package com.solrotix.droid.tc.control;

import android.net.Uri;
import android.text.TextUtils;
import android.util.JsonReader;

import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.droid.tc.ui.video.AdHelperKt;
import com.solrotix.droid.tc.util.Maps;
import com.solrotix.droid.tc.util.Utils;
import com.solrotix.network.EndpointUrlKey;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import kotlin.Pair;

import org.apache.commons.lang3.StringUtils;

public class AdsConfigTask extends ServerTask<AdsConfigTask.Delegate> {

    /**
     * Stays null until csai.adHost is parsed; while it is empty, getAdTagUrl returns null.
     */
    private String                    adHost;
    /**
     * Both maps fill during parsing, and a repeated key overwrites the earlier value.
     */
    private Map<String, String>       defaultParamMap = Maps.newMap();
    private Map<String, String>       customParamsMap = Maps.newMap();

    @Override
    public boolean perform() {
        return download (ApiManager.manager().urlForKey (EndpointUrlKey.C_ADS), new ResponseHandler ());
    }

    class ResponseHandler extends JsonHandler {

        @Override
        public void handle (JsonReader reader) throws IOException
        {
            reader.beginObject ();

            while (reader.hasNext ())
            {
                final String name = reader.nextName();
                // Every other top-level key is skipped together with its value.
                if (name.equals ("csai"))
                {
                    readCSAINode(reader);
                }
                else
                {
                    skipNext (reader);
                }
            }

            reader.endObject();
        }


        private void readCSAINode (JsonReader reader) throws IOException
        {
            // If beginObject reports that csai is not an object, none of its keys are read.
            if (!beginObject (reader))
                return;
            while (reader.hasNext())
            {
                final String name = reader.nextName();
                switch (name)
                {
                    case "adHost":
                        adHost = reader.nextString();
                        break;
                    case "defaultParams":
                        // defaultParams and the ad-unit keys share this map, so whichever writes
                        // iu last wins, depending on the key order in the JSON.
                        readNodeAndUpdateMap (reader, defaultParamMap);
                        break;
                    case "customParams":
                        readNodeAndUpdateMap (reader, customParamsMap);
                        break;
                    // Both ad-unit strings are always consumed to keep the reader in step, but
                    // only the one for this device type is stored as iu. For example, on a phone
                    // handsetAdUnit is stored, and tabletAdUnit is read and dropped.
                    case "handsetAdUnit":
                        final String handSetAdUnit = reader.nextString();
                        if (!Utils.isTablet())
                            defaultParamMap.put("iu", handSetAdUnit);
                        break;
                    case "tabletAdUnit":
                        final String tabletAdUnit = reader.nextString();
                        if (Utils.isTablet())
                            defaultParamMap.put("iu", tabletAdUnit);
                        break;
                    default:
                        skipNext (reader);
                        break;
                }
            }
            endObject(reader);
        }


        private void readNodeAndUpdateMap(@Nonnull final JsonReader reader,
                                          @Nonnull final Map<String, String> inputMap)
                throws IOException {
            if (!beginObject(reader))
                return;
            while (reader.hasNext()) {
                // Expects a flat object of string values; a nested object, array or boolean value
                // makes nextString throw.
                final String key = reader.nextName(); final String value = reader.nextString();
                inputMap.put(key, value);
            }
            endObject(reader);
        }
    }


    @Override
    protected void onPostExecute (final Boolean success) {
        // The delegate is notified before super.onPostExecute runs.
        if (success) {
            mDelegate.adsConfigTaskSuccess(this);
        } else {
            mDelegate.adsConfigTaskFailure(this);
        }
        super.onPostExecute (success);
    }


    @Nullable
    public String getAdTagUrl(@Nonnull final String vid,
                              @Nonnull final Pair<Pair<Boolean,String>,Pair<String,String>> adServiceParam) {
        if (!TextUtils.isEmpty(adHost)) {
            final Uri.Builder adUriBuilder = Uri.parse(adHost).buildUpon();
            for (final Map.Entry<String,String> entry : defaultParamMap.entrySet()) {
                adUriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            // Client params are appended after the defaults, and Uri.Builder adds a repeated key a
            // second time rather than replacing it.
            for (final Map.Entry<String,String> entry : AdHelperKt.googleAdsClientParameters(adServiceParam).entrySet()) {
                adUriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            // AdHelperKt merges the custom params with the second pair of adServiceParam. The
            // result is packed into one key=value&... string, which the builder encodes as a
            // single query value.
            adUriBuilder.appendQueryParameter("cust_params", getAdTagUrlCustomParams(AdHelperKt.googleAdsCustomParameters((HashMap<String, String>)customParamsMap, adServiceParam.getSecond())));
            adUriBuilder.appendQueryParameter("vid", vid);
            adUriBuilder.appendQueryParameter("isAdSkippable", "true");
            return adUriBuilder.toString();
        } else {
            return null;
        }
    }


    /**
     * Builds key=value pairs joined by & and chops the trailing &. For example, {a=1, b=2} gives
     * a=1&b=2 in HashMap iteration order, and an empty map gives an empty string.
     */
    private String getAdTagUrlCustomParams(@Nonnull final HashMap<String, String> newCustomParamsMap) {
        String formattedString = "";
        for (final Map.Entry<String,String> entry : newCustomParamsMap.entrySet()) {
            formattedString = formattedString.concat(entry.getKey()).concat("=").concat(entry.getValue()).concat("&");
        }
        return StringUtils.chop(formattedString);
    }


    public interface Delegate
    {
        void adsConfigTaskSuccess (final AdsConfigTask adsConfigTask);
        void adsConfigTaskFailure (final AdsConfigTask adsConfigTask);
    }

}
