/*
 * Builds a PaywallBackground from an item's background key, given the whole item object. The
 * background may be a colour string, an image object marked by type, a states object mapping each
 * state name to a drawable, an object with color, image or gradient keys, or else a bare gradient
 * object. Image backgrounds get their resolved URL from BamJsonDelegate and pass through its
 * mutations before Gson turns them into PaywallImage. The item itself is mutated once on entry.
 */
package com.fentatia.paywall.delegates.json;

import android.util.Log;

import com.fentatia.paywall.model.PaywallBackground;
import com.fentatia.paywall.model.PaywallBackgroundEntity;
import com.fentatia.paywall.model.PaywallColor;
import com.fentatia.paywall.model.PaywallDrawableStateList;
import com.fentatia.paywall.model.PaywallGradient;
import com.fentatia.paywall.model.item.PaywallImage;
import com.fentatia.paywall.model.item.PaywallItem;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Map;

import static com.fentatia.paywall.delegates.json.BamPaywallDeserializer.KEY_BACKGROUND;
import static com.fentatia.paywall.delegates.json.BamPaywallDeserializer.KEY_FALLBACK_IMG_URL;
import static com.fentatia.paywall.delegates.json.BamPaywallDeserializer.KEY_ITEM_TYPE;

public class PaywallBackgroundDeserializer implements JsonDeserializer<PaywallBackground> {

    private static final String TAG = PaywallBackgroundDeserializer.class.getName();

    private static final String KEY_COLOR = "color";
    private static final String KEY_IMAGE = "image";
    private static final String KEY_GRADIENT = "gradient";
    private static final String KEY_STATE_LIST = "states";

    BamJsonDelegate jsonDelegate;

    public PaywallBackgroundDeserializer(BamJsonDelegate jsonDelegate) {
        this.jsonDelegate = jsonDelegate;
    }

    @Override
    public PaywallBackground deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Mutations are applied to the whole item first, so a mutation can add, change or remove
        // the background before it is examined.
        JsonObject obj = jsonDelegate.applyMutations(json);

        // we can safely ignore the parsing if there is nothing specific for background.
        if (!obj.has(KEY_BACKGROUND) || obj.get(KEY_BACKGROUND).isJsonNull()) {
            return null;
        }

        PaywallBackground background = new PaywallBackground();
        // A primitive only produces a colour when its string starts with #; any other string still
        // returns a PaywallBackground with no drawable entity set, and parsing errors are logged
        // and swallowed with the same result.
        if (obj.get(KEY_BACKGROUND).isJsonPrimitive()) {
            //parse background color
            try {
                String colorString = obj.get(KEY_BACKGROUND).getAsString();
                if (colorString.startsWith("#")) {
                    background.setDrawableEntity(new PaywallColor(colorString));
                }
            } catch (Exception e) {
                Log.e(TAG, "CALVETRA PAYWALL -> FAILED TO PARSE COLOR", e);
            }
        } else if (obj.get(KEY_BACKGROUND).isJsonObject()) {
            final JsonObject backgroundObj = obj.get(KEY_BACKGROUND).getAsJsonObject();
            // An object whose type equals the image enum name, such as {"type":"image"}, is
            // treated as an image; this check comes before states, so a typed image that also has
            // a states key is still an image.
            if (backgroundObj.has(KEY_ITEM_TYPE) && !backgroundObj.get(KEY_ITEM_TYPE).isJsonNull() && backgroundObj.get(KEY_ITEM_TYPE).getAsString().equals(PaywallItem.Type.image.toString())) {
                JsonObject backgroundImage = obj.get(KEY_BACKGROUND).getAsJsonObject();
                // As with content images, the fallback URL is written into the JSON before
                // mutations run, so the mutated copy carries it.
                backgroundImage.addProperty(KEY_FALLBACK_IMG_URL, jsonDelegate.deserializeImageUrl(backgroundImage));
                background.setDrawableEntity(context.deserialize(jsonDelegate.applyMutations(backgroundImage), PaywallImage.class));
            } else if (backgroundObj.has(KEY_STATE_LIST)) {
                JsonObject stateListObj = backgroundObj.getAsJsonObject(KEY_STATE_LIST);
                PaywallDrawableStateList stateList = new PaywallDrawableStateList();

                for (Map.Entry<String, JsonElement> entry : stateListObj.entrySet()) {
                    stateList.putState(entry.getKey(), parseDrawableEntity(context, entry.getValue().getAsJsonObject()));
                }

                background.setDrawableEntity(stateList);
            } else {
                // Any one of the three keys selects the composite path; otherwise the whole
                // background object is taken as a gradient.
                if (backgroundObj.has(KEY_COLOR) || backgroundObj.has(KEY_IMAGE) || backgroundObj.has(KEY_GRADIENT)) {
                    setCompositeBackground(context, backgroundObj, background);
                } else {
                    //parse gradient if is json object
                    background.setDrawableEntity(context.deserialize(obj.get(KEY_BACKGROUND), PaywallGradient.class));
                }
            }

        }
        return background;
    }

    /**
     * Checks image before color, so an entry holding both becomes an image; an entry with neither
     * is read whole as a gradient.
     */
    private PaywallBackgroundEntity parseDrawableEntity(JsonDeserializationContext context, JsonObject entityObj) {
        if(entityObj.has(KEY_IMAGE)) {
            return context.deserialize(entityObj.get(KEY_IMAGE), PaywallImage.class);
        } else if(entityObj.has(KEY_COLOR)) {
            return new PaywallColor(entityObj.get(KEY_COLOR).getAsString());
        }

        return context.deserialize(entityObj, PaywallGradient.class);
    }

    /**
     * Each present key is handed to setDrawableEntity in the order color, image, gradient.
     */
    private void setCompositeBackground(JsonDeserializationContext context, JsonObject backgroundObj, PaywallBackground background) {
        if (backgroundObj.has(KEY_COLOR)) {
            background.setDrawableEntity(new PaywallColor(backgroundObj.get(KEY_COLOR).getAsString()));
        }
        if (backgroundObj.has(KEY_IMAGE)) {
            JsonObject imgObj = backgroundObj.get(KEY_IMAGE).getAsJsonObject();
            imgObj.addProperty(KEY_FALLBACK_IMG_URL, jsonDelegate.deserializeImageUrl(imgObj));
            background.setDrawableEntity(context.deserialize(jsonDelegate.applyMutations(imgObj), PaywallImage.class));
        }
        if (backgroundObj.has(KEY_GRADIENT)) {
            background.setDrawableEntity(context.deserialize(backgroundObj.get(KEY_GRADIENT), PaywallGradient.class));
        }
    }
}
