/*
 * Builds a PaywallText: the base deserializer creates the model, then the shared text attributes,
 * alignment and link are read from the same JSON object.
 */
package com.fentatia.paywall.delegates.json;

import com.fentatia.paywall.model.PaywallAction;
import com.fentatia.paywall.model.item.PaywallText;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class PaywallTextDeserializer extends PaywallTextBaseDeserializer<PaywallText> {

    PaywallTextDeserializer(BamJsonDelegate bamDelegate) {
        super(bamDelegate);
    }

    @Override
    public PaywallText deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();

        PaywallText text = super.deserialize(json, typeOfT, context);
        applyTextAttributes(jsonObject, text);

        text.setAlignment(deserializeAlignemnt(jsonObject));
        text.setHref(deserializeUri(jsonObject));
        // A non-null link marks the text as a view action; with no link the action stays as the
        // base step left it.
        if (text.getHref() != null) {
            text.setAction(PaywallAction.view);
        }

        return text;
    }

    @Override
    protected PaywallText createViewModel() {
        return new PaywallText();
    }
}
