package com.fentatia.paywall.model.item;

import com.fentatia.paywall.model.PaywallAction;
import com.fentatia.paywall.model.PaywallBackground;

/**
 * An element of the paywall config: its type, action and link, size, spacing, alignment and
 * background. Sizes and spacing are in pixels; padding and margins are left, top, right, bottom.
 */
public class PaywallItem {

    public enum Type {
        text,
        image,
        button,
        horizontal,
        vertical,
        carousel,
        carouselPage,
        unkown
    }

    private final Type itemType;
    private PaywallAction action;
    private String href;
    private PaywallBackground background;
    private int width;
    private int height;
    private int[] padding = new int[4];
    private int[] margins = new int[4];
    private int alignment;

    public PaywallItem() {
        this(Type.unkown);
    }

    public PaywallItem(Type itemType) {
        this.itemType = itemType;
    }

    public Type getItemType() {
        return itemType;
    }

    public PaywallAction getAction() {
        return action;
    }

    public void setAction(PaywallAction action) {
        this.action = action;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public PaywallBackground getBackground() {
        return background;
    }

    public void setBackground(PaywallBackground background) {
        this.background = background;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int[] getPadding() {
        return padding;
    }

    public void setPadding(int[] padding) {
        this.padding = padding;
    }

    public int[] getMargins() {
        return margins;
    }

    public void setMargins(int[] margins) {
        this.margins = margins;
    }

    public int getAlignment() {
        return alignment;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }
}
