/*
 * Plain view for a generic paywall item, laid out in a LinearLayout from the item's width and
 * height. It takes margins and a background from the item when those are present.
 */
package com.fentatia.paywall.view.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.fentatia.paywall.model.item.PaywallItem;
import com.fentatia.paywall.view.PaywallViewHelper;

public class PaywallItemView extends View {

    public PaywallItemView(Context context) {
        super(context);
    }

    public PaywallItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaywallItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void bind(PaywallItem item, PaywallViewHelper uiHelper) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(item.getWidth(), item.getHeight());
        // Unlike the button, text and image views, margins are optional here. A null array leaves
        // every margin at zero.
        if (item.getMargins() != null) {
            int[] margins = item.getMargins();
            layoutParams.setMargins(margins[0], margins[1], margins[2], margins[3]);
        }
        setLayoutParams(layoutParams);

        // With no background in the model, the view keeps whatever background it already has.
        if (item.getBackground() != null) {
            item.getBackground().applyDrawable(this, uiHelper);
        }
    }
}
