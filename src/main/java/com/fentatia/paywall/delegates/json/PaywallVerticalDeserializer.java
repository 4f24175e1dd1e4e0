/*
 * Builds a vertical stack by letting the base deserializer create the model and then reading its
 * nested content list. Unlike the horizontal stack, it reads no separator and sets no alignment
 * flag.
 */
package com.fentatia.paywall.delegates.json;

import com.fentatia.paywall.model.group.PaywallVerticalStack;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class PaywallVerticalDeserializer extends BamPaywallDeserializer<PaywallVerticalStack> {

    PaywallVerticalDeserializer(BamJsonDelegate bamDelegate) {
        super(bamDelegate);
    }

    @Override
    public PaywallVerticalStack deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();

        // The unchanged element is passed to the base step; no mutation pass runs here.
        PaywallVerticalStack vertical = super.deserialize(json, typeOfT, context);

        // Nested children are read by the shared deserializeMainContent helper, the same one the
        // horizontal stack uses.
        vertical.setContent(deserializeMainContent(jsonObject, context));
        return vertical;
    }

    @Override
    protected PaywallVerticalStack createViewModel() {
        return new PaywallVerticalStack();
    }

    /**
     * Both defaults are WRAP_CONTENT, while the horizontal stack defaults its width to MATCH_PARENT.
     */
    @Override
    public int getDefWidth() {
        return WRAP_CONTENT;
    }

    @Override
    public int getDefHeight() {
        return WRAP_CONTENT;
    }
}
