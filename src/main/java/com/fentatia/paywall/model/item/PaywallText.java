/*
 * Plain data holder for a text item. Text, colours, style and fonts are stored as unparsed
 * strings, so any format checking happens wherever they are read.
 */
package com.fentatia.paywall.model.item;

import com.fentatia.paywall.model.PaywallDrawableStateList;

public class PaywallText extends PaywallItem {

    private String text;
    private String textColor;
    /**
     * This is a primitive float, so an unset size reads as 0.
     */
    private float textSize;
    private String textStyle;
    /**
     * This per-state colour list is held beside the single textColor string. This class does not
     * combine them, and how the two interact is up to the code that reads them.
     */
    private PaywallDrawableStateList textColorStates;
    private String fontRes;
    private String fontFamily;
    private String linkTextColor;

    /**
     * Lets subclasses such as PaywallButton reuse these text fields under their own type. The
     * no-argument constructor tags plain text as Type.text.
     */
    public PaywallText(Type type) {
        super(type);
    }

    public PaywallText() {
        super(Type.text);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public PaywallDrawableStateList getTextColorStates() {
        return textColorStates;
    }

    public void setTextColorStates(PaywallDrawableStateList textColorStates) {
        this.textColorStates = textColorStates;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public String getTextStyle() {
        return textStyle;
    }

    public void setTextStyle(String textStyle) {
        this.textStyle = textStyle;
    }

    public String getFontRes() {
        return fontRes;
    }

    public void setFontRes(String fontRes) {
        this.fontRes = fontRes;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public void setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
    }

    public String getLinkTextColor() {
        return linkTextColor;
    }

    public void setLinkTextColor(String linkTextColor) {
        this.linkTextColor = linkTextColor;
    }
}
