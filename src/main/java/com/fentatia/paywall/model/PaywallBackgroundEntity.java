package com.fentatia.paywall.model;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.fentatia.paywall.view.PaywallViewHelper;

/**
 * Something a paywall view can be painted with: a colour, an image, a gradient or a state list.
 */
public interface PaywallBackgroundEntity {

    void applyDrawable(View view, PaywallViewHelper viewHelper);

    Drawable asDrawable(PaywallViewHelper viewHelper);
}
