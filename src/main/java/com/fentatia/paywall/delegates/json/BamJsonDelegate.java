/*
 * Turns a paywall config JSON string into a PaywallConfig through a Gson instance whose
 * deserializers for the paywall model types all receive this delegate, and gives them helpers:
 * applyMutations overwrites element properties with values read by JsonPath from a separate
 * mutations document, translateText swaps keys for override strings, and deserializeImageUrl picks
 * an image url for the screen density. fromJson sets mutatedValues before parsing, and
 * applyMutations reads it together with mutableProperties. The constructor also replaces
 * JsonPath's defaults so reads return Gson elements.
 */
package com.fentatia.paywall.delegates.json;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.calvetra.config.strings.OverrideStrings;
import com.fentatia.paywall.delegates.JsonDelegate;
import com.fentatia.paywall.model.PaywallBackground;
import com.fentatia.paywall.model.PaywallConfig;
import com.fentatia.paywall.model.carousel.PaywallCarousel;
import com.fentatia.paywall.model.carousel.PaywallCarouselIndicator;
import com.fentatia.paywall.model.carousel.PaywallCarouselPage;
import com.fentatia.paywall.model.group.PaywallHorizontalStack;
import com.fentatia.paywall.model.group.PaywallVerticalStack;
import com.fentatia.paywall.model.item.PaywallButton;
import com.fentatia.paywall.model.item.PaywallImage;
import com.fentatia.paywall.model.item.PaywallItem;
import com.fentatia.paywall.model.item.PaywallText;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.JsonPath;
import com.jayway.jsonpath.Option;
import com.jayway.jsonpath.ReadContext;
import com.jayway.jsonpath.spi.json.GsonJsonProvider;
import com.jayway.jsonpath.spi.json.JsonProvider;
import com.jayway.jsonpath.spi.mapper.GsonMappingProvider;
import com.jayway.jsonpath.spi.mapper.MappingProvider;

import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

public final class BamJsonDelegate implements JsonDelegate {

    private static final String TAG = BamJsonDelegate.class.getName();
    float density;
    int densityDpi;
    final String vendorSkuKey;
    final OverrideStrings overrideStrings;

    //temp storage for attaching mutation config to the text objects
    ReadContext mutatedValues;
    /**
     * Maps an element id to a JSON object whose members name the properties to replace, each
     * valued by a JsonPath string or an array of them, read against mutatedValues; null means no
     * element is mutated.
     */
    JsonObject mutableProperties;

    /**
     * Built once in the constructor; applyMutations also uses it to log the mutated element.
     */
    Gson gson;

    /**
     * Property holding an element's id; only elements with a non-null id are looked up for
     * mutations.
     */
    static final String KEY_ID = "id";


    public BamJsonDelegate(int densityDpi, float density, String vendorSkuKey, OverrideStrings overrideStrings) {
        this.densityDpi = densityDpi;
        this.density = density;
        this.vendorSkuKey = vendorSkuKey;
        this.overrideStrings = overrideStrings;

        // Each registered deserializer holds this delegate, so all of them share its density,
        // override strings and mutation state while a parse runs.
        gson = new GsonBuilder()
                .registerTypeAdapter(PaywallConfig.class, new PaywallConfigDeserializer(this))
                .registerTypeAdapter(PaywallText.class, new PaywallTextDeserializer(this))
                .registerTypeAdapter(PaywallImage.class, new PaywallImageDeserializer(this))
                .registerTypeAdapter(PaywallButton.class, new PaywallButtonDeserializer(this))
                .registerTypeAdapter(PaywallHorizontalStack.class, new PaywallHorizontalDeserializer(this))
                .registerTypeAdapter(PaywallBackground.class, new PaywallBackgroundDeserializer(this))
                .registerTypeAdapter(PaywallCarousel.class, new PaywallCarouselDeserializer(this))
                .registerTypeAdapter(PaywallVerticalStack.class, new PaywallVerticalDeserializer(this))
                .registerTypeAdapter(PaywallItem.class, new PaywallItemDeserializer(this))
                .registerTypeAdapter(PaywallCarouselPage.class, new PaywallCarouselPageDeserializer(this))
                .registerTypeAdapter(PaywallCarouselIndicator.class, new PaywallCarouselIndicatorDeserializer(this))
                .create();


        // Configuration.setDefaults is static, so this replaces JsonPath's defaults for the whole
        // process on every construction; the Gson providers make read return Gson JsonElements,
        // which applyMutations stores as JsonElement.
        Configuration.setDefaults(new Configuration.Defaults() {

            private final JsonProvider provider = new GsonJsonProvider();
            private final MappingProvider mappingProvider = new GsonMappingProvider();

            @Override
            public JsonProvider jsonProvider() {
                return provider;
            }

            @Override
            public Set<Option> options() {
                // SUPPRESS_EXCEPTIONS makes a read of a missing path return null instead of
                // throwing, which the null checks in applyMutations rely on.
                return EnumSet.of(Option.SUPPRESS_EXCEPTIONS);
            }

            @Override
            public MappingProvider mappingProvider() {
                return mappingProvider;
            }
        });

    }


    @Override
    public PaywallConfig fromJson(String configJson, String mutationsJson) {
        //deserialize the mutation values
        mutatedValues = null;
        // Mutations from an earlier call never carry over; a null or empty string, or one JsonPath
        // fails to parse, leaves mutatedValues null and every element keeps its defaults.
        if (!TextUtils.isEmpty(mutationsJson)) {
            try {
                Log.d(TAG, "MUTATION VALUES" + mutationsJson);
                mutatedValues = JsonPath.parse(mutationsJson);
            } catch (Exception e) {
                mutatedValues = null;
                Log.e(TAG, "MUTATION CONFIG FAILED TO DESERIALIZE", e);
            }
        }

        // Runs only after mutatedValues is settled, since the deserializers built in the
        // constructor do their work during this call.
        return gson.fromJson(configJson, PaywallConfig.class);

    }


    /**
     * Takes an element and applies the mutation values to it so it can be properly deserialized
     */
    public JsonObject applyMutations(JsonElement jsonElement) {
        boolean error = false;
        Exception ex = null;
        // getAsJsonObject returns the same object, so the mutations below change the caller's
        // element in place; a non-object element throws IllegalStateException here, outside the
        // try.
        JsonObject jsonObject = jsonElement.getAsJsonObject();

        //if the object has a unique id look to up the matching mutated object keys/value pairs, else assume it does not have options to mutate

        if (jsonObject.has(KEY_ID) && !jsonObject.get(KEY_ID).isJsonNull()) {
            try {
                //get the id of the object
                String id = jsonObject.get(KEY_ID).getAsString();
                // Both the parsed mutations and an entry for this id are needed, otherwise the
                // object comes back unchanged. Example: id "title", mutableProperties
                // {"title":{"text":"$.headline"}} and mutations {"headline":"Go"} replace text
                // with "Go".
                if (mutatedValues != null && mutableProperties != null && mutableProperties.has(id) && !mutableProperties.get(id).isJsonNull()) {
                    JsonObject mutatedValuesForObject = mutableProperties.get(id).getAsJsonObject();
                    JsonElement mutatedOverride = null;

                    //iterate through each object element and try to find a mutation value to replace the default value.
                    for (Map.Entry<String, JsonElement> entry : mutatedValuesForObject.entrySet()) {
                        // Cleared for each property so a value found for an earlier key is never
                        // applied to this one.
                        mutatedOverride = null;
                        //handle arrays of options. Try to find the first one that is not null
                        if (mutatedValuesForObject.get(entry.getKey().toString()).isJsonArray()) {
                            JsonArray valueOptions = mutatedValuesForObject.get(entry.getKey().toString()).getAsJsonArray();
                            //loop through each option in the array
                            options:
                            for (int i = 0; i < valueOptions.size(); i++) {
                                try {
                                    mutatedOverride = mutatedValues.read(valueOptions.get(i).getAsString().replace("\"", ""));
                                } catch (Exception e) {
                                    Log.e(TAG, "FAILED TO FIND VALUE OPTION : " + valueOptions.get(i).getAsString(), e);
                                }
                                if (mutatedOverride != null) {
                                    break options;
                                }
                            }

                        } else {
                            try {
                                // toString of a JSON string keeps its quotes, so they are stripped
                                // to leave the bare path, e.g. "\"$.price\"" becomes $.price.
                                mutatedOverride = mutatedValues.read(entry.getValue().toString().replace("\"", ""));
                            } catch (Exception e) {
                                Log.v(TAG, "Unable to read specific mutation value", e);
                            }
                        }

                        //replace the default value with the mutation
                        if (mutatedOverride != null && !mutatedOverride.isJsonNull()) {
                            jsonObject.add(entry.getKey().toString(), mutatedOverride);
                        }
                    }
                }

                Log.d(TAG, "MUTATED ELEMENT " + gson.toJson(jsonObject));
            } catch (Exception e) {
                ex = e;
                error = true;
            }
        }

        if (error) {
            Log.e(TAG, "FAILED TO APPLY MUTATION", ex);
        }
        return jsonObject;
    }

    /**
     * Returns the override when it is non-empty; a null or empty override gives back the key
     * itself, so an untranslated key still shows as text.
     */
    public String translateText(String key) {
        String value = overrideStrings.getString(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }

        //fall back to the key itself when no override exists
        return key;
    }


    /**
     * Detects the correct image url based on the screen density, falling back to lower densities.
     * An unlisted density uses the next standard bucket up. Returns null below ldpi or when no
     * matching url is found.
     */
    public String deserializeImageUrl(JsonObject json) {
        try {
            // Cases fall through from the device's bucket downward, each tier trying its own key
            // and then the lower ones as far as mdpi; e.g. 450 dpi maps to 480 and tries xxhdpi,
            // xhdpi, hdpi, mdpi, then ldpi after the switch.
            switch (listedDensity(densityDpi)) {
                // ldpi screens go straight to the ldpi and then mdpi lookups after the switch.
                case DisplayMetrics.DENSITY_LOW:
                    break;
                case DisplayMetrics.DENSITY_560:
                case DisplayMetrics.DENSITY_XXXHIGH:
                    if (json.has("xxxhdpi") && !json.get("xxxhdpi").isJsonNull()) {
                        return json.get("xxxhdpi").getAsString();
                    }
                    if (json.has("xxhdpi") && !json.get("xxhdpi").isJsonNull()) {
                        return json.get("xxhdpi").getAsString();
                    }
                case DisplayMetrics.DENSITY_360:
                case DisplayMetrics.DENSITY_400:
                case DisplayMetrics.DENSITY_420:
                case DisplayMetrics.DENSITY_XXHIGH:
                    if (json.has("xxhdpi") && !json.get("xxhdpi").isJsonNull()) {
                        return json.get("xxhdpi").getAsString();
                    }
                    if (json.has("xhdpi") && !json.get("xhdpi").isJsonNull()) {
                        return json.get("xhdpi").getAsString();
                    }
                case DisplayMetrics.DENSITY_XHIGH:
                    if (json.has("xhdpi") && !json.get("xhdpi").isJsonNull()) {
                        return json.get("xhdpi").getAsString();
                    }
                case DisplayMetrics.DENSITY_TV:
                case DisplayMetrics.DENSITY_HIGH:
                case DisplayMetrics.DENSITY_280:
                    if (json.has("hdpi") && !json.get("hdpi").isJsonNull()) {
                        return json.get("hdpi").getAsString();
                    }
                case DisplayMetrics.DENSITY_MEDIUM:
                    if (json.has("mdpi") && !json.get("mdpi").isJsonNull()) {
                        return json.get("mdpi").getAsString();
                    }
                    break;
                // Only values under 120 get here, since listedDensity maps every other value to
                // one of the cases.
                default:
                    // Densities below ldpi get no image at all.
                    return null;
            }
            // Shared last resort for every matched case: ldpi, then mdpi, the latter being the
            // only mdpi lookup for ldpi screens.
            if (json.has("ldpi") && !json.get("ldpi").isJsonNull()) {
                return json.get("ldpi").getAsString();
            }
            if (json.has("mdpi") && !json.get("mdpi").isJsonNull()) {
                return json.get("mdpi").getAsString();
            }
        } catch (JsonParseException | NullPointerException e) {
            Log.e(TAG, "FAILED TO CHOOSE IMAGE:" + json.toString());
        }
        return null;
    }

    /** Keeps a listed density; any other takes the next standard bucket up, e.g. 450 gives 480. */
    private static int listedDensity(int dpi) {
        // Exact matches for these densities are kept so they reach their own case; e.g. 420 stays
        // 420.
        for (int listed : new int[]{DisplayMetrics.DENSITY_TV, DisplayMetrics.DENSITY_280, DisplayMetrics.DENSITY_360, DisplayMetrics.DENSITY_400, DisplayMetrics.DENSITY_420, DisplayMetrics.DENSITY_560}) {
            if (dpi == listed) return dpi;
        }
        for (int bucket : new int[]{DisplayMetrics.DENSITY_LOW, DisplayMetrics.DENSITY_MEDIUM, DisplayMetrics.DENSITY_HIGH, DisplayMetrics.DENSITY_XHIGH, DisplayMetrics.DENSITY_XXHIGH}) {
            // Takes the smallest standard bucket at or above dpi, but anything under 120 comes
            // back unchanged so the switch default rejects it; e.g. 100 stays 100 and 200 becomes
            // 240.
            if (dpi <= bucket) return dpi < DisplayMetrics.DENSITY_LOW ? dpi : bucket;
        }
        // Anything above 480 that is not 560, e.g. 600 or 640, maps to 640.
        return DisplayMetrics.DENSITY_XXXHIGH;
    }
}
