/*
 * Wraps a single ARGB color int and applies it as a plain color background, either straight onto a
 * view or as a ColorDrawable.
 */
package com.fentatia.paywall.model;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.fentatia.paywall.view.PaywallViewHelper;

public class PaywallColor implements PaywallBackgroundEntity {

    private int color;

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
     * IllegalArgumentException for text it cannot parse. For example, "#FF0000" gives the opaque
     * int 0xFFFF0000.
     */
    public PaywallColor(String hex) {
        this.color = Color.parseColor(hex);
    }

    public PaywallColor(int aRGB) {
        this.color = aRGB;
    }

    public int getColorValue() {
        return color;
    }


    // region PaywallBackgroundEntity implementation
    @Override
    public void applyDrawable(View view, PaywallViewHelper helper) {
        view.setBackgroundColor(color);
    }

    @Override
    public Drawable asDrawable(PaywallViewHelper viewHelper) {
        return new ColorDrawable(color);
    }
    // endregion

}
