package com.fentatia.paywall.model;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.fentatia.paywall.view.PaywallViewHelper;

/**
 * A gradient or solid shape read from the paywall config: colours, orientation, corner radii (dp)
 * and border.
 */
public class PaywallGradient implements PaywallBackgroundEntity {

    private String centerColor;
    private String endColor;
    private String startColor;
    private String color;
    private String orientation;
    private float tlRadius;
    private float trRadius;
    private float brRadius;
    private float blRadius;
    private String borderColor;
    private int borderWidth;

    public String getCenterColor() {
        return centerColor;
    }

    public String getEndColor() {
        return endColor;
    }

    public String getStartColor() {
        return startColor;
    }

    public String getColor() {
        return color;
    }

    public String getOrientation() {
        return orientation;
    }

    public float getTlRadius() {
        return tlRadius;
    }

    public float getTrRadius() {
        return trRadius;
    }

    public float getBrRadius() {
        return brRadius;
    }

    public float getBlRadius() {
        return blRadius;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    @Override
    public void applyDrawable(View view, PaywallViewHelper viewHelper) {
        view.setBackground(asDrawable(viewHelper));
    }

    @Override
    public Drawable asDrawable(PaywallViewHelper viewHelper) {
        return viewHelper.createShapedGradient(this);
    }
}
