/*
 * Builds a PaywallImage from JSON on top of the base deserializer's result. An image with enabled
 * false is returned straight after the base step. Otherwise base properties, crop mode, resource
 * name, image URL, link and fallback URL are read, each only when its key is present.
 */
package com.fentatia.paywall.delegates.json;

import com.fentatia.paywall.model.PaywallAction;
import com.fentatia.paywall.model.item.PaywallImage;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class PaywallImageDeserializer extends BamPaywallDeserializer<PaywallImage> {

    PaywallImageDeserializer(BamJsonDelegate bamDelegate) {
        super(bamDelegate);
    }

    @Override
    public PaywallImage deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        final JsonObject jsonObject = json.getAsJsonObject();

        PaywallImage image = super.deserialize(json, typeOfT, context);
        // An absent enabled key counts as enabled; only an explicit false skips every step below,
        // including the base properties.
        if (jsonObject.has("enabled") && !jsonObject.get("enabled").getAsBoolean()) {
            return image;
        }
        deserializeBaseProperties(image, jsonObject, context);

        if (jsonObject.has("centerCrop")) {
            image.setCenterCrop(jsonObject.get("centerCrop").getAsBoolean());
        }

        if (jsonObject.has("res")) {
            image.setSrcRes(jsonObject.get("res").getAsString());
        }

        image.setSrcUrl(jsonDelegate.deserializeImageUrl(jsonObject));
        image.setHref(deserializeUri(jsonObject));
        // Any non-null link turns the image into a view action.
        if (image.getHref() != null) {
            image.setAction(PaywallAction.view);
        }

        // A JSON null fallbackUrl is skipped and leaves the field unset.
        if (jsonObject.has("fallbackUrl") && !jsonObject.get("fallbackUrl").isJsonNull()) {
            image.setFallbackUrl(jsonObject.get("fallbackUrl").getAsString());
        }

        return image;
    }

    @Override
    protected PaywallImage createViewModel() {
        return new PaywallImage();
    }

    @Override
    public int getDefWidth() {
        // Images size to their content in both directions by default.
        return WRAP_CONTENT;
    }

    @Override
    public int getDefHeight() {
        return WRAP_CONTENT;
    }
}
