/*
 * Builds a PaywallCarousel: the base deserializer sets layout and background, then this reads the
 * child items from the content array and the optional indicator, auto-scroll and infinite-scroll
 * settings. Children and the indicator are deserialized through the Gson context, so they go to
 * whatever deserializers are registered for their classes.
 */
package com.fentatia.paywall.delegates.json;

import com.fentatia.paywall.model.carousel.PaywallCarousel;
import com.fentatia.paywall.model.carousel.PaywallCarouselIndicator;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class PaywallCarouselDeserializer extends BamPaywallDeserializer<PaywallCarousel> {

    // ONLY for carousel.
    private static final String KEY_INDICATOR = "indicator";
    private static final String KEY_AUTO_SCROLL = "autoScroll";
    private static final String KEY_INFINITE_SCROLL = "infiniteScroll";

    PaywallCarouselDeserializer(BamJsonDelegate jsonDelegate) {
        super(jsonDelegate);
    }

    @Override
    protected PaywallCarousel createViewModel() {
        return new PaywallCarousel();
    }

    @Override
    public PaywallCarousel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject obj = json.getAsJsonObject();

        PaywallCarousel carousel = super.deserialize(json, typeOfT, context);

        // Uses the content key; disabled and untyped children are dropped, and an absent array
        // gives an empty list.
        carousel.setContentItems(deserializeMainContent(obj, context));

        if (obj.has(KEY_INDICATOR) && !obj.get(KEY_INDICATOR).isJsonNull()) {
            carousel.setIndicator(context.deserialize(obj.get(KEY_INDICATOR), PaywallCarouselIndicator.class));
        }

        // Each optional setting is set only when present and not null, which leaves the model's
        // own default otherwise; autoScroll must be readable as an int.
        if (obj.has(KEY_AUTO_SCROLL) && !obj.get(KEY_AUTO_SCROLL).isJsonNull()) {
            carousel.setAutoScroll(obj.get(KEY_AUTO_SCROLL).getAsInt());
        }

        if (obj.has(KEY_INFINITE_SCROLL) && !obj.get(KEY_INFINITE_SCROLL).isJsonNull()) {
            carousel.setInfiniteScroll(obj.get(KEY_INFINITE_SCROLL).getAsBoolean());
        }

        return carousel;
    }

    /**
     * Carousels fill the parent width and size their height to content unless the JSON says
     * otherwise.
     */
    @Override
    public int getDefWidth() {
        return MATCH_PARENT;
    }

    @Override
    public int getDefHeight() {
        return WRAP_CONTENT;
    }
}
