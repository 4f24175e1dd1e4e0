/*
 * Holds up to three background sources for a view, an image, a color and any other
 * PaywallBackgroundEntity, and draws with just one of them. setDrawableEntity sorts an entity into
 * its slot by runtime type. Both applyDrawable and asDrawable pick the image first, then the other
 * entity, then the color.
 */
package com.fentatia.paywall.model;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.fentatia.paywall.model.item.PaywallImage;
import com.fentatia.paywall.view.PaywallViewHelper;

public class PaywallBackground implements PaywallBackgroundEntity {

    private PaywallImage image;
    private PaywallColor color;
    private PaywallBackgroundEntity complexDrawable;

    public PaywallImage getImage() {
        return image;
    }

    public PaywallColor getColor() {
        return color;
    }

    public PaywallBackgroundEntity getComplexDrawable() {
        return complexDrawable;
    }

    /**
     * A later call with the same kind of entity replaces the earlier one. A null argument matches
     * neither instanceof test, so it clears complexDrawable.
     */
    public void setDrawableEntity(PaywallBackgroundEntity drawableEntity) {

        if (drawableEntity instanceof PaywallColor) {
            color = (PaywallColor) drawableEntity;
        } else if (drawableEntity instanceof PaywallImage) {
            image = (PaywallImage) drawableEntity;
        } else {
            complexDrawable = drawableEntity;
        }
    }

    @Override
    public void applyDrawable(View view, PaywallViewHelper viewHelper) {

        // If all three slots are null, nothing is applied and the view keeps its current
        // background.
        if(image != null) {
            image.applyDrawable(view, viewHelper);
        } else if (complexDrawable != null) {
            complexDrawable.applyDrawable(view, viewHelper);
        } else if (color != null) {
            color.applyDrawable(view, viewHelper);
        }
    }

    @Override
    public Drawable asDrawable(PaywallViewHelper viewHelper) {

        // Unlike applyDrawable, this always returns a drawable, falling back to a transparent
        // ColorDrawable when no slot is set.
        if (null != image) {
            return image.asDrawable(viewHelper);
        } else if (null != complexDrawable) {
            return complexDrawable.asDrawable(viewHelper);
        } else if (null != color) {
            return color.asDrawable(viewHelper);
        } else {
            return new ColorDrawable(Color.TRANSPARENT);
        }
    }
}
