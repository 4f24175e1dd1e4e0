/*
 * Turns the root paywall JSON object into a PaywallConfig. It first stores the object's
 * mutableProperties on the shared delegate, then runs the delegate's mutations over the root
 * object, so every later read sees the mutated values. A background carousel is kept only when it
 * is an enabled, carousel-typed object. Otherwise plain background properties are read from the
 * root object itself. Padding, the two content lists and optional translations follow.
 */
package com.fentatia.paywall.delegates.json;

import com.calvetra.config.strings.LanguageStrings;
import com.fentatia.paywall.model.PaywallBackground;
import com.fentatia.paywall.model.PaywallConfig;
import com.fentatia.paywall.model.carousel.PaywallCarousel;
import com.fentatia.paywall.model.item.PaywallItem;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class PaywallConfigDeserializer extends BamPaywallDeserializer<PaywallConfig> {
    private static final String KEY_MUTABLE_PROPERTIES = "mutableProperties";
    private static final String KEY_BACKGROUND_CAROUSEL = "backgroundCarousel";

    PaywallConfigDeserializer(BamJsonDelegate bamDelegate) {
        super(bamDelegate);
    }

    @Override
    public PaywallConfig deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        // Stored on the shared delegate before any applyMutations call in this method runs.
        if (jsonObject.has(KEY_MUTABLE_PROPERTIES)) {
            jsonDelegate.mutableProperties = context.deserialize(jsonObject.get(KEY_MUTABLE_PROPERTIES), JsonObject.class);
        }

        jsonObject = jsonDelegate.applyMutations(jsonObject);

        // Created directly through createViewModel, not through the base deserialize that the
        // stack, image and text deserializers call.
        PaywallConfig config = createViewModel();
        //Background Carousel
        if (jsonObject.has(KEY_BACKGROUND_CAROUSEL) && !jsonObject.get(KEY_BACKGROUND_CAROUSEL).isJsonNull()) {
            if (jsonObject.get(KEY_BACKGROUND_CAROUSEL).isJsonObject()) {
                JsonObject carousel = jsonObject.get(KEY_BACKGROUND_CAROUSEL).getAsJsonObject();
                carousel = jsonDelegate.applyMutations(carousel);
                // Kept only when type equals the carousel item type name and enabled is absent or
                // true; otherwise the carousel stays null and the fallback below reads plain
                // background keys from the root object.
                if (carousel.has("type") && !carousel.get("type").isJsonNull()
                        && carousel.get("type").getAsString().equals(PaywallItem.Type.carousel.toString())
                        && (!carousel.has("enabled") || carousel.get("enabled").getAsBoolean())) {
                    config.setBackgroundCarousel(context.deserialize(carousel, PaywallCarousel.class));
                }
            }
        }
        // If the carousel is not present, get the background properties
        if (config.getBackgroundCarousel() == null) {
            config.setBackground(context.deserialize(jsonObject, PaywallBackground.class));
        }

        config.setPadding(deserializePadding(jsonObject));

        // Both lists are read from the mutated root object, under separate keys.
        config.setContentItems(deserializeContentItems(jsonObject, "content", context));
        config.setBottomContentItems(deserializeContentItems(jsonObject, "bottomContent", context));

        // Deserialize overridable language strings
        if (jsonObject.has("translations")) {
            config.setTranslations(context.deserialize(jsonObject.get("translations"), LanguageStrings.class));
        }

        return config;
    }

    @Override
    protected PaywallConfig createViewModel() {
        return new PaywallConfig();
    }

    @Override
    public int getDefWidth() {
        // Both default dimensions are 0 for the root config.
        return 0;
    }

    @Override
    public int getDefHeight() {
        return 0;
    }
}
