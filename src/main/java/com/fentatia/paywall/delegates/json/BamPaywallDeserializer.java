/*
 * Base for the Gson deserializers that turn one paywall JSON item into a model. deserialize asks
 * the subclass for an empty model through createViewModel, then fills the layout fields shared by
 * items: size, margins, padding, alignment and background. Subclasses call super.deserialize first
 * and then read their own keys. They use deserializeContentItems to turn a child array back into
 * models through the Gson context, which hands each child to the deserializer registered for its
 * class. Pixel values pass through pxToDp, which uses the density held by the shared
 * BamJsonDelegate; the same delegate also supplies the mutation and image URL steps.
 */
package com.fentatia.paywall.delegates.json;

import android.view.Gravity;
import android.view.ViewGroup;

import com.fentatia.paywall.model.PaywallBackground;
import com.fentatia.paywall.model.carousel.PaywallCarousel;
import com.fentatia.paywall.model.carousel.PaywallCarouselPage;
import com.fentatia.paywall.model.group.PaywallHorizontalStack;
import com.fentatia.paywall.model.group.PaywallVerticalStack;
import com.fentatia.paywall.model.item.PaywallButton;
import com.fentatia.paywall.model.item.PaywallImage;
import com.fentatia.paywall.model.item.PaywallItem;
import com.fentatia.paywall.model.item.PaywallText;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Generic over the model type so that deserialize returns the subclass's own model without casts;
 * subclasses supply that model and their default width and height.
 */
public abstract class BamPaywallDeserializer<T extends PaywallItem> implements JsonDeserializer<T> {

    /**
     * Keys read from item JSON; most are package-visible so sibling deserializers can import them
     * statically, as the background deserializer does.
     */
    static final String KEY_ITEM_TYPE = "type";
    static final String KEY_CENTER_CROP = "centerCrop";

    // IMAGE
    static final String KEY_FALLBACK_IMG_URL = "fallbackUrl";
    static final String KEY_LDPI = "ldpi";
    static final String KEY_MDPI = "mdpi";
    static final String KEY_HDPI = "hdpi";
    static final String KEY_XHDPI = "xhdpi";
    static final String KEY_XXHDPI = "xxhdpi";
    static final String KEY_XXXHDPI = "xxxhdpi";

    // TEXT
    static final String KEY_FONT_RES = "fontRes";

    // ALL
    static final String KEY_ENABLED = "enabled";
    static final String KEY_WIDTH = "width";
    static final String KEY_HEIGHT = "height";
    static final String KEY_PADDING_LEFT = "paddingLeft";
    static final String KEY_PADDING_TOP = "paddingTop";
    static final String KEY_PADDING_RIGHT = "paddingRight";
    static final String KEY_PADDING_BOTTOM = "paddingBottom";
    static final String KEY_MARGIN_LEFT = "marginLeft";
    static final String KEY_MARGIN_TOP = "marginTop";
    static final String KEY_MARGIN_RIGHT = "marginRight";
    static final String KEY_MARGIN_BOTTOM = "marginBottom";
    static final String KEY_ALIGN = "align";
    static final String KEY_CONTENT = "content";
    static final String KEY_BACKGROUND = "background";
    static final String KEY_BOTTOM_CONTENT = "bottomContent";
    static final String KEY_FONT_FAMILY = "fontFamily";
    static final String KEY_TEXT_STYLE = "textStyle";
    static final String KEY_TEXT_SIZE = "textSize";
    static final String KEY_TEXT = "text";
    static final String KEY_TEXT_COLOR = "textColor";
    static final String KEY_TEXT_LINK_COLOR = "linkTextColor";
    static final String KEY_TRANSLATIONS = "translations";
    static final String KEY_RES = "res";
    private static final String KEY_HREF = "href";

    protected static final String TAG = "FentatiaPaywallJson";

    /**
     * Shared helper that supplies screen density, JSON mutations, image URL resolution and the
     * vendor SKU key; it must be set before any pxToDp call.
     */
    BamJsonDelegate jsonDelegate;

    BamPaywallDeserializer(BamJsonDelegate jsonDelegate) {
        this.jsonDelegate = jsonDelegate;
    }

    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Throws when the element is not a JSON object, so every item reaching this method must be
        // an object.
        JsonObject obj = json.getAsJsonObject();

        // The model comes from the subclass hook, so that subclass's getDefWidth and getDefHeight
        // decide sizes when the JSON gives none.
        T model = createViewModel();

        deserializeBaseProperties(model, obj, context);

        return model;
    }

    /**
     * Maps the type string to the enum by exact, case-sensitive name; an unknown name or a null
     * string (valueOf throws on both) gives Type.unkown, so callers never get an exception here.
     */
    PaywallItem.Type getItemType(String type) {
        try {
            return PaywallItem.Type.valueOf(type);
        } catch (Exception e) {
            return PaywallItem.Type.unkown;
        }
    }

    /**
     * Reads the list under the content key; carousels and carousel pages use it for their
     * children.
     */
    @Deprecated
    List<PaywallItem> deserializeMainContent(JsonObject obj, JsonDeserializationContext context) {
        return deserializeContentItems(obj, KEY_CONTENT, context);
    }

    @Deprecated
    List<PaywallItem> deserializeBottomContent(JsonObject obj, JsonDeserializationContext context) {
        return deserializeContentItems(obj, KEY_BOTTOM_CONTENT, context);
    }

    /**
     * Returns a new list that is empty when the key is missing or JSON null, so callers never get
     * null; items without a type are skipped, and the rest keep array order with only enabled
     * items kept.
     */
    List<PaywallItem> deserializeContentItems(JsonObject obj, String key, JsonDeserializationContext context) {
        final List<PaywallItem> mainContent = new ArrayList<>();
        if (obj.has(key) && !obj.get(key).isJsonNull()) {
            JsonArray content = obj.get(key).getAsJsonArray();
            for (int i = 0; i < content.size(); i++) {
                JsonObject item = content.get(i).getAsJsonObject();
                if (item.has(KEY_ITEM_TYPE) && !item.get(KEY_ITEM_TYPE).isJsonNull()) {
                    final PaywallItem.Type type = getItemType(item.get(KEY_ITEM_TYPE).getAsString());
                    if (PaywallItem.Type.image == type) {
                        // The resolved image URL is written into the same JSON object before
                        // mutations run, so the mutated copy and the image deserializer both see
                        // it; this also changes the caller's JSON tree.
                        item.addProperty(KEY_FALLBACK_IMG_URL, jsonDelegate.deserializeImageUrl(item));
                    }
                    // content.get(i) is the same object as item, so the added fallback URL is
                    // included; mutations may change any key, including enabled and type.
                    JsonObject mutatedItem = jsonDelegate.applyMutations(content.get(i).getAsJsonObject());
                    // A missing enabled key counts as enabled, while enabled false drops the item;
                    // for example {"type":"text","enabled":false} adds nothing.
                    if (!mutatedItem.has(KEY_ENABLED) || mutatedItem.get(KEY_ENABLED).getAsBoolean()) {
                        // The type is read again from the mutated object, so a mutation can switch
                        // the model class; an unknown or misspelled type reaches the default
                        // branch and is built as a plain PaywallItem.
                        switch (getItemType(mutatedItem.get(KEY_ITEM_TYPE).getAsString())) {
                            case text:
                                mainContent.add(context.deserialize(mutatedItem, PaywallText.class));
                                break;
                            case image:
                                mainContent.add(context.deserialize(mutatedItem, PaywallImage.class));
                                break;
                            case button:
                                mainContent.add(context.deserialize(mutatedItem, PaywallButton.class));
                                break;
                            case vertical:
                                mainContent.add(context.deserialize(mutatedItem, PaywallVerticalStack.class));
                                break;
                            case horizontal:
                                mainContent.add(context.deserialize(mutatedItem, PaywallHorizontalStack.class));
                                break;
                            case carousel:
                                mainContent.add(context.deserialize(mutatedItem, PaywallCarousel.class));
                                break;
                            case carouselPage:
                                mainContent.add(context.deserialize(mutatedItem, PaywallCarouselPage.class));
                                break;
                            default:
                                mainContent.add(context.deserialize(mutatedItem, PaywallItem.class));
                                break;
                        }
                    }
                }
            }
        }
        return mainContent;
    }

    /**
     * Width and height fall back to the subclass defaults, margins and padding to zero, and
     * alignment to centre.
     */
    void deserializeBaseProperties(T model, JsonObject obj, JsonDeserializationContext context) {
        model.setWidth(deserializeWidth(obj, getDefWidth()));
        model.setHeight(deserializeHeight(obj, getDefHeight()));

        model.setMargins(deserializeMargins(obj));
        model.setPadding(deserializePadding(obj));

        model.setAlignment(deserializeAlignemnt(obj));
        // The whole item object is passed, not its background value; PaywallBackgroundDeserializer
        // reads the background key out of such an object and returns null when it is absent.
        model.setBackground(context.deserialize(obj, PaywallBackground.class));
    }

    /**
     * A number is scaled through pxToDp; if reading it as an int throws, the value is tried as a
     * string, and only match_parent or wrap_content map to the LayoutParams constants, which are
     * negative and skip scaling. Example at density 2: 100 gives 200, "match_parent" gives
     * MATCH_PARENT, and an object or array keeps defaultWidth because both reads throw and are
     * caught.
     */
    int deserializeWidth(JsonObject obj, int defaultWidth) {
        int widthPx = defaultWidth;
        if (obj.has(KEY_WIDTH) && !obj.get(KEY_WIDTH).isJsonNull()) {
            try {
                widthPx = obj.get(KEY_WIDTH).getAsInt();
                widthPx = pxToDp(widthPx);
            } catch (Exception e) {
                try {
                    String val = obj.get(KEY_WIDTH).getAsString();
                    if ("match_parent".equals(val)) {
                        // Any other string keeps the default and is not scaled.
                        widthPx = ViewGroup.LayoutParams.MATCH_PARENT;
                    } else if ("wrap_content".equals(val)) {
                        widthPx = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                } catch (Exception ignored) {
                }
            }
        }

        return widthPx;
    }

    /**
     * Same rules as deserializeWidth, applied to the height key.
     */
    int deserializeHeight(JsonObject obj, int defaultHeight) {
        int heightPx = defaultHeight;
        if (obj.has(KEY_HEIGHT) && !obj.get(KEY_HEIGHT).isJsonNull()) {
            try {
                heightPx = obj.get(KEY_HEIGHT).getAsInt();
                heightPx = pxToDp(heightPx);
            } catch (Exception e) {
                try {
                    String val = obj.get(KEY_HEIGHT).getAsString();
                    if ("match_parent".equals(val)) {
                        heightPx = ViewGroup.LayoutParams.MATCH_PARENT;
                    } else if ("wrap_content".equals(val)) {
                        heightPx = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                } catch (Exception ignored) {
                }
            }
        }

        return heightPx;
    }

    /**
     * Only center, left and right are recognised, and any other string keeps Gravity.CENTER; the
     * value is read as a string, so a non-primitive value throws out of this method.
     */
    int deserializeAlignemnt(JsonObject obj) {
        int alignment = Gravity.CENTER;
        if (obj.has(KEY_ALIGN) && !obj.get(KEY_ALIGN).isJsonNull()) {
            switch (obj.get(KEY_ALIGN).getAsString()) {
                case "center":
                    alignment = Gravity.CENTER;
                    break;
                case "left":
                    alignment = Gravity.LEFT;
                    break;
                case "right":
                    alignment = Gravity.RIGHT;
                    break;
            }
        }

        return alignment;
    }

    /**
     * Returns left, top, right, bottom at indices 0 to 3, each scaled by pxToDp and 0 when absent
     * or null; unlike width there is no string fallback, so a value that cannot be read as an int
     * throws out of the method.
     */
    int[] deserializePadding(JsonObject obj) {
        int[] padding = {0, 0, 0, 0};
        if (obj.has(KEY_PADDING_LEFT) && !obj.get(KEY_PADDING_LEFT).isJsonNull()) {
            padding[0] = pxToDp(obj.get(KEY_PADDING_LEFT).getAsInt());
        }
        if (obj.has(KEY_PADDING_TOP) && !obj.get(KEY_PADDING_TOP).isJsonNull()) {
            padding[1] = pxToDp(obj.get(KEY_PADDING_TOP).getAsInt());
        }
        if (obj.has(KEY_PADDING_RIGHT) && !obj.get(KEY_PADDING_RIGHT).isJsonNull()) {
            padding[2] = pxToDp(obj.get(KEY_PADDING_RIGHT).getAsInt());
        }
        if (obj.has(KEY_PADDING_BOTTOM) && !obj.get(KEY_PADDING_BOTTOM).isJsonNull()) {
            padding[3] = pxToDp(obj.get(KEY_PADDING_BOTTOM).getAsInt());
        }

        return padding;
    }

    /**
     * Same index order and rules as deserializePadding, applied to the margin keys.
     */
    int[] deserializeMargins(JsonObject obj) {
        int[] margins = {0, 0, 0, 0};
        if (obj.has(KEY_MARGIN_LEFT) && !obj.get(KEY_MARGIN_LEFT).isJsonNull()) {
            margins[0] = pxToDp(obj.get(KEY_MARGIN_LEFT).getAsInt());
        }
        if (obj.has(KEY_MARGIN_TOP) && !obj.get(KEY_MARGIN_TOP).isJsonNull()) {
            margins[1] = pxToDp(obj.get(KEY_MARGIN_TOP).getAsInt());
        }
        if (obj.has(KEY_MARGIN_RIGHT) && !obj.get(KEY_MARGIN_RIGHT).isJsonNull()) {
            margins[2] = pxToDp(obj.get(KEY_MARGIN_RIGHT).getAsInt());
        }
        if (obj.has(KEY_MARGIN_BOTTOM) && !obj.get(KEY_MARGIN_BOTTOM).isJsonNull()) {
            margins[3] = pxToDp(obj.get(KEY_MARGIN_BOTTOM).getAsInt());
        }

        return margins;
    }

    /**
     * Returns the href string, or null when the key is missing or JSON null; callers test for null
     * to see whether a link exists.
     */
    String deserializeUri(JsonObject obj) {
        String uri = null;

        if (obj.has(KEY_HREF) && !obj.get(KEY_HREF).isJsonNull()) {
            uri = obj.get(KEY_HREF).getAsString();
        }

        return uri;
    }

    /**
     * Multiplies by jsonDelegate.density and adds 0.5 before the int cast, which rounds to nearest
     * for positive results: density 1.5 and 15 give 22.5 + 0.5 = 23. The cast truncates toward
     * zero, so negative input rounds differently: density 2 and -3 give -5.5, which becomes -5.
     */
    int pxToDp(int px) {
        return (int) (px * jsonDelegate.density + 0.5f);
    }

    /**
     * Called once per deserialize to supply an empty model of the subclass's type.
     */
    protected abstract T createViewModel();

    /**
     * Width used when the JSON has no usable width; it may be a LayoutParams constant such as
     * MATCH_PARENT, which is returned unscaled.
     */
    public abstract int getDefWidth();

    public abstract int getDefHeight();
}
