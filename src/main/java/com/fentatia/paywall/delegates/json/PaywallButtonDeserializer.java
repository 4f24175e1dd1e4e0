/*
 * Builds a PaywallButton: the parent deserializer produces the button, then this adds its action,
 * link, text attributes, SKU and tracking string from the same JSON object.
 */
package com.fentatia.paywall.delegates.json;

import com.fentatia.paywall.model.PaywallAction;
import com.fentatia.paywall.model.item.PaywallButton;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class PaywallButtonDeserializer extends PaywallTextBaseDeserializer<PaywallButton> {

    private static final String KEY_ACTION = "action";
    private static final String KEY_SKU = "sku";
    private static final String KEY_TRACKING = "trackingString";

    PaywallButtonDeserializer(BamJsonDelegate jsonDelegate) {
        super(jsonDelegate);
    }

    @Override
    protected PaywallButton createViewModel() {
        return new PaywallButton();
    }

    @Override
    public PaywallButton deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject obj = json.getAsJsonObject();
        // The parent call runs first, so the remaining setters fill a button that is already
        // built.
        PaywallButton button = super.deserialize(json, typeOfT, context);

        if (obj.has(KEY_ACTION) && !obj.get(KEY_ACTION).isJsonNull()) {
            try {
                // The action name must match a PaywallAction constant exactly; anything else
                // becomes PaywallAction.unknown.
                button.setAction(PaywallAction.valueOf(obj.get(KEY_ACTION).getAsString()));
            } catch (Exception e) {
                button.setAction(PaywallAction.unknown);
            }
        } else {
            // without an action, a link makes it a view action, which is navigation.
            button.setHref(deserializeUri(obj));
            if (button.getHref() != null) {
                button.setAction(PaywallAction.view);
            }
        }

        applyTextAttributes(obj, button);

        // The generic sku key wins over the vendor-specific key named by
        // jsonDelegate.vendorSkuKey; with neither present the SKU is not set.
        if (obj.has(KEY_SKU) && !obj.get(KEY_SKU).isJsonNull()) {
            button.setSku(obj.get(KEY_SKU).getAsString());
        } else if (obj.has(jsonDelegate.vendorSkuKey) && !obj.get(jsonDelegate.vendorSkuKey).isJsonNull()) {
            button.setSku(obj.get(jsonDelegate.vendorSkuKey).getAsString());
        }

        if (obj.has(KEY_TRACKING) && !obj.get(KEY_TRACKING).isJsonNull()) {
            button.setTrackingString(obj.get(KEY_TRACKING).getAsString());
        }

        return button;
    }
}
