/*
 * Builds a PaywallCarouselIndicator without calling the base deserialize, so it reads only width,
 * height and margins, not padding, alignment or the item background. The default and selected
 * backgrounds each become their own PaywallItem with the indicator's size and margins. Each of
 * those items gets a background holding a gradient parsed from its key. The fromBottom and fromTop
 * offsets are copied as given, with no pxToDp scaling.
 */
package com.fentatia.paywall.delegates.json;

import com.fentatia.paywall.model.PaywallBackground;
import com.fentatia.paywall.model.PaywallGradient;
import com.fentatia.paywall.model.carousel.PaywallCarouselIndicator;
import com.fentatia.paywall.model.item.PaywallItem;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class PaywallCarouselIndicatorDeserializer extends BamPaywallDeserializer<PaywallCarouselIndicator> {

    // ONLY for indicator.
    private static final String KEY_IND_BG_DEF = "defaultBackground";
    private static final String KEY_IND_BG_SEL = "selectedBackground";
    private static final String KEY_IND_FROM_BOTTOM = "fromBottom";
    private static final String KEY_IND_FROM_TOP = "fromTop";

    PaywallCarouselIndicatorDeserializer(BamJsonDelegate jsonDelegate) {
        super(jsonDelegate);
    }

    @Override
    protected PaywallCarouselIndicator createViewModel() {
        return new PaywallCarouselIndicator();
    }

    @Override
    public PaywallCarouselIndicator deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject obj = json.getAsJsonObject();

        // The model is built here directly instead of through super.deserialize, which would also
        // read padding, alignment and background.
        PaywallCarouselIndicator indicator = createViewModel();

        // Size and margins are read before the two indicator items are built, because those items
        // copy them from the indicator.
        indicator.setWidth(deserializeWidth(obj, getDefWidth()));
        indicator.setHeight(deserializeHeight(obj, getDefHeight()));
        indicator.setMargins(deserializeMargins(obj));

        if (obj.has(KEY_IND_BG_DEF) && !obj.get(KEY_IND_BG_DEF).isJsonNull()) {
            PaywallItem defIndicator = new PaywallItem();
            defIndicator.setWidth(indicator.getWidth());
            defIndicator.setHeight(indicator.getHeight());
            defIndicator.setMargins(indicator.getMargins());
            PaywallBackground bg = new PaywallBackground();
            // The value is always parsed as a PaywallGradient, without the colour, image and state
            // handling of the background deserializer.
            bg.setDrawableEntity(context.deserialize(obj.get(KEY_IND_BG_DEF), PaywallGradient.class));
            defIndicator.setBackground(bg);

            indicator.setDefaultIndicator(defIndicator);
        }
        if (obj.has(KEY_IND_BG_SEL) && !obj.get(KEY_IND_BG_SEL).isJsonNull()) {
            PaywallItem selIndicator = new PaywallItem();
            selIndicator.setWidth(indicator.getWidth());
            selIndicator.setHeight(indicator.getHeight());
            selIndicator.setMargins(indicator.getMargins());
            PaywallBackground bg = new PaywallBackground();
            bg.setDrawableEntity(context.deserialize(obj.get(KEY_IND_BG_SEL), PaywallGradient.class));
            selIndicator.setBackground(bg);

            indicator.setSelectedIndicator(selIndicator);
        }

        // Only primitive values are read, so an object or array is ignored instead of throwing;
        // the number is stored unscaled, unlike width and margins.
        if (obj.has(KEY_IND_FROM_BOTTOM) && !obj.get(KEY_IND_FROM_BOTTOM).isJsonNull()) {
            if (obj.get(KEY_IND_FROM_BOTTOM).isJsonPrimitive()) {
                indicator.setFromBottom(obj.get(KEY_IND_FROM_BOTTOM).getAsInt());
            }
        }

        if (obj.has(KEY_IND_FROM_TOP) && !obj.get(KEY_IND_FROM_TOP).isJsonNull()) {
            if (obj.get(KEY_IND_FROM_TOP).isJsonPrimitive()) {
                indicator.setFromTop(obj.get(KEY_IND_FROM_TOP).getAsInt());
            }
        }

        return indicator;
    }

    @Override
    public int getDefWidth() {
        // Both sizes default to wrap content, so without a width or height the indicator takes its
        // content's size.
        return WRAP_CONTENT;
    }

    @Override
    public int getDefHeight() {
        return WRAP_CONTENT;
    }
}
