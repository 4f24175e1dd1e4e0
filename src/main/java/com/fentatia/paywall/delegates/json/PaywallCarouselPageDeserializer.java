/*
 * Builds a PaywallCarouselPage: the base deserializer sets the layout fields and background, then
 * the children under the content key are deserialized into the page's content list, skipping
 * untyped or disabled ones.
 */
package com.fentatia.paywall.delegates.json;

import com.fentatia.paywall.model.carousel.PaywallCarouselPage;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class PaywallCarouselPageDeserializer extends BamPaywallDeserializer<PaywallCarouselPage> {

    PaywallCarouselPageDeserializer(BamJsonDelegate jsonDelegate) {
        super(jsonDelegate);
    }

    @Override
    protected PaywallCarouselPage createViewModel() {
        return new PaywallCarouselPage();
    }

    @Override
    public PaywallCarouselPage deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject obj = json.getAsJsonObject();

        PaywallCarouselPage page = super.deserialize(json, typeOfT, context);

        // Runs after the base properties; an absent or null content array leaves the page with an
        // empty list.
        page.setContent(deserializeMainContent(obj, context));

        return page;
    }

    /**
     * Pages fill the parent width and wrap their height when the JSON sets neither.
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
