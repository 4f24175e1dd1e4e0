/*
 * Builds a horizontal stack from JSON: the base deserializer produces the model, then the nested
 * content list is read. A separator object, when present and not null, becomes a PaywallItem with
 * its own size, margins and background. Otherwise the stack decides whether its children's
 * alignment can be honoured, based on how many left, right and center items it holds.
 */
package com.fentatia.paywall.delegates.json;

import android.view.Gravity;

import com.fentatia.paywall.model.PaywallBackground;
import com.fentatia.paywall.model.group.PaywallHorizontalStack;
import com.fentatia.paywall.model.item.PaywallItem;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.List;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class PaywallHorizontalDeserializer extends BamPaywallDeserializer<PaywallHorizontalStack> {
    private static final String KEY_SEPARATOR = "separator";

    PaywallHorizontalDeserializer(BamJsonDelegate bamDelegate) {
        super(bamDelegate);
    }

    @Override
    public PaywallHorizontalStack deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();

        PaywallHorizontalStack horizontal = super.deserialize(json, typeOfT, context);

        horizontal.setContent(deserializeMainContent(jsonObject, context));

        if (jsonObject.has(KEY_SEPARATOR) && !jsonObject.get(KEY_SEPARATOR).isJsonNull()) {
            JsonObject separatorObj = jsonObject.get(KEY_SEPARATOR).getAsJsonObject();
            PaywallItem separator = new PaywallItem();
            // The separator is passed 2 as its width fallback and MATCH_PARENT as its height fallback, not
            // the stack's own defaults.
            separator.setWidth(deserializeWidth(separatorObj, 2));
            separator.setHeight(deserializeHeight(separatorObj, MATCH_PARENT));
            separator.setMargins(deserializeMargins(separatorObj));
            // The background is read from the separator object itself, not from a nested key.
            separator.setBackground(context.deserialize(separatorObj, PaywallBackground.class));
            // When a separator is set, setRespectAlignment is not called, so the flag keeps
            // whatever value the model starts with.
            horizontal.setSeparator(separator);
        } else {
            // Only respect alignment when there is at most 1 left, 1 right and 1 center element
            horizontal.setRespectAlignment(respectElementAlignment(horizontal.getContent()));
        }

        return horizontal;
    }

    /**
     * Returns true only when the list has one to three items, at least one of them is aligned
     * left, right or center, and none of those three alignments appears twice; items with any
     * other alignment are not counted. For example LEFT, RIGHT gives counts 1,1,0 and true; LEFT,
     * LEFT gives 2,0,0 and false; a single item with another gravity gives total 0 and false.
     */
    private boolean respectElementAlignment(final List<PaywallItem> items) {
        // Four or more items are rejected before any counting, whatever their alignments.
        if (items.isEmpty() || items.size() >= 4) {
            return false;
        }

        // In this order
        // [0] = alignLeft
        // [1] = alignRight
        // [2] = alignCenter
        int[] count = new int[3];
        for (PaywallItem item : items) {
            switch (item.getAlignment()) {
                case Gravity.LEFT:
                    count[0]++;
                    break;
                case Gravity.RIGHT:
                    count[1]++;
                    break;
                case Gravity.CENTER:
                    count[2]++;
                    break;
            }
        }

        int total = count[0] + count[1] + count[2];
        if (total <= 0) {
            return false;
        }

        for (int i : count) {
            if (i > 1) {
                return false;
            }
        }

        return true;
    }

    @Override
    protected PaywallHorizontalStack createViewModel() {
        return new PaywallHorizontalStack();
    }

    @Override
    public int getDefWidth() {
        // Full width and content height by default.
        return MATCH_PARENT;
    }

    @Override
    public int getDefHeight() {
        return WRAP_CONTENT;
    }
}
