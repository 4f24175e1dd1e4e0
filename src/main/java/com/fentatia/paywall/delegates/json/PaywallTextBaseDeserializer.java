/*
 * Shared base for text models: subclasses call applyTextAttributes to copy the optional text keys
 * from a JSON object onto their model, and they inherit full-width, content-height defaults. Each
 * key is applied only when present and not JSON null, so missing keys leave the model's existing
 * values untouched.
 */
package com.fentatia.paywall.delegates.json;

import com.fentatia.paywall.model.PaywallColor;
import com.fentatia.paywall.model.PaywallDrawableStateList;
import com.fentatia.paywall.model.item.PaywallText;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public abstract class PaywallTextBaseDeserializer<T extends PaywallText> extends BamPaywallDeserializer<T> {

    public PaywallTextBaseDeserializer(BamJsonDelegate bamDelegate) {
        super(bamDelegate);
    }

    void applyTextAttributes(final JsonObject jsonObject, final T target) {
        if (jsonObject.has("text") && !jsonObject.get("text").isJsonNull()) {
            // The raw string goes through the delegate's translateText before being stored.
            target.setText(jsonDelegate.translateText(jsonObject.get("text").getAsString()));
        }

        if (jsonObject.has("textSize") && !jsonObject.get("textSize").isJsonNull()) {
            target.setTextSize(jsonObject.get("textSize").getAsFloat());
        }

        // textColor may be a plain color string or an object mapping state names to color strings.
        JsonElement textColorElem = jsonObject.get("textColor");
        if (jsonObject.has("textColor") && !textColorElem.isJsonNull()) {
            // An object with two entries yields a state list built by two putState calls, and
            // setTextColor is not called; a string sets only the single color.
            if (textColorElem.isJsonObject()) {
                JsonObject textColorObj = textColorElem.getAsJsonObject();
                PaywallDrawableStateList states = new PaywallDrawableStateList();
                for (Map.Entry<String, JsonElement> entry : textColorObj.entrySet()) {
                    states.putState(entry.getKey(), new PaywallColor(entry.getValue().getAsString()));
                }
                target.setTextColorStates(states);
            } else {
                target.setTextColor(textColorElem.getAsString());
            }
        }

        if (jsonObject.has("textStyle") && !jsonObject.get("textStyle").isJsonNull()) {
            target.setTextStyle(jsonObject.get("textStyle").getAsString());
        }
        if (jsonObject.has("fontFamily") && !jsonObject.get("fontFamily").isJsonNull()) {
            target.setFontFamily(jsonObject.get("fontFamily").getAsString());
        }

        // fontRes and fontFamily are stored independently, so both may be set on one model.
        if (jsonObject.has("fontRes") && !jsonObject.get("fontRes").isJsonNull()) {
            target.setFontRes(jsonObject.get("fontRes").getAsString());
        }
        if (jsonObject.has("linkTextColor") && !jsonObject.get("linkTextColor").isJsonNull()) {
            target.setLinkTextColor(jsonObject.get("linkTextColor").getAsString());
        }
    }

    @Override
    public int getDefWidth() {
        return MATCH_PARENT;
    }

    @Override
    public int getDefHeight() {
        return WRAP_CONTENT;
    }
}
