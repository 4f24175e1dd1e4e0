/*
 * Deserializes a generic PaywallItem, running the delegate's mutations over the raw JSON element
 * before the base deserializer reads it, and defaulting both dimensions to MATCH_PARENT.
 */
package com.fentatia.paywall.delegates.json;

import com.fentatia.paywall.model.item.PaywallItem;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

public class PaywallItemDeserializer extends BamPaywallDeserializer<PaywallItem> {

    PaywallItemDeserializer(BamJsonDelegate bamDelegate) {
        super(bamDelegate);
    }

    @Override
    public PaywallItem deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        // Mutating first means the base step sees overridden values, whereas the stack and image
        // deserializers hand the element to the base step unchanged.
        JsonElement replaced = jsonDelegate.applyMutations(json);
        return super.deserialize(replaced, typeOfT, context);
    }

    @Override
    protected PaywallItem createViewModel() {
        return new PaywallItem();
    }

    @Override
    public int getDefWidth() {
        return MATCH_PARENT;
    }

    @Override
    public int getDefHeight() {
        return MATCH_PARENT;
    }
}
