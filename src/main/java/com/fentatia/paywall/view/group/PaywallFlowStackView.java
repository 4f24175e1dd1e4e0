/*
 * Lays out a horizontal stack's items in a single centred row, with an optional separator item
 * between them. A stack whose width is WRAP_CONTENT keeps each child's own width and is itself
 * centred in its parent. Any other width switches to flow mode, where the items share the row
 * equally through layout weights.
 */
package com.fentatia.paywall.view.group;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fentatia.paywall.model.group.PaywallHorizontalStack;
import com.fentatia.paywall.model.group.PaywallVerticalStack;
import com.fentatia.paywall.model.item.PaywallButton;
import com.fentatia.paywall.model.item.PaywallImage;
import com.fentatia.paywall.model.item.PaywallItem;
import com.fentatia.paywall.model.item.PaywallText;
import com.fentatia.paywall.view.PaywallActionAdapter;
import com.fentatia.paywall.view.PaywallViewHelper;

public class PaywallFlowStackView extends LinearLayout {
    public PaywallFlowStackView(Context context) {
        super(context);
    }

    public PaywallFlowStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaywallFlowStackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bind(PaywallHorizontalStack stack, PaywallViewHelper helper, PaywallActionAdapter actionAdapter) {

        setOrientation(HORIZONTAL);
        // Centres the children within the row on both axes when they do not fill it.
        setGravity(Gravity.CENTER);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(stack.getWidth(), stack.getHeight());

        boolean isFlow = false;
        // Width is compared with the WRAP_CONTENT constant, so MATCH_PARENT and fixed sizes both
        // turn on flow mode.
        if (stack.getWidth() == ViewGroup.LayoutParams.WRAP_CONTENT) {
            layoutParams.gravity = Gravity.CENTER;
        } else {
            isFlow = true;
        }

        int[] margins = stack.getMargins();
        layoutParams.setMargins(margins[0], margins[1], margins[2], margins[3]);

        if (stack.getBackground() != null) {
            helper.applyBackground(stack.getBackground(), this, null);
        }

        setLayoutParams(layoutParams);

        int[] paddingValues = stack.getPadding();
        setPadding(paddingValues[0], paddingValues[1], paddingValues[2], paddingValues[3]);

        PaywallItem separator = stack.getSeparator();

        for (int i = 0; i < stack.getContent().size(); i++) {
            PaywallItem item = stack.getContent().get(i);

            // A separator goes before every item except the first, so 3 items give item,
            // separator, item, separator, item.
            if (separator != null && i > 0) {
                //Add separator
                addView(helper.createGenericPaywallView(separator));
            }

            View v = null;

            // Only text, image, button and vertical items produce a view; other types add no item
            // view.
            switch (item.getItemType()) {
                case text:
                    v = helper.createPaywallTextView((PaywallText) item, actionAdapter);
                    break;
                case image:
                    v = helper.createPaywallImageView((PaywallImage) item, actionAdapter);
                    break;
                case button:
                    v = helper.createPaywallButtonView((PaywallButton) item, actionAdapter);
                    break;
                case vertical:
                    v = helper.createVerticalStackView((PaywallVerticalStack) item, actionAdapter);
                    break;
            }

            if (v != null) {
                if (isFlow) {
                    // Separators never pass through flowStackView, so they keep their own width
                    // and the weighted items split what is left.
                    v = flowStackView(v);
                }

                addView(v);
            }
        }
    }

    private View flowStackView(View v) {
        // The helper's params must be LinearLayout.LayoutParams or the cast fails; they are
        // changed in place, and addView then uses them.
        LinearLayout.LayoutParams childParams = (LinearLayout.LayoutParams) v.getLayoutParams();
        // Width 0 with weight 1 on every item gives equal shares, so 3 items in 300 px of free
        // space get 100 px each.
        childParams.width = 0;
        childParams.weight = 1.0f;

        return v;
    }
}
