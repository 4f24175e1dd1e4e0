/*
 * Lays out a horizontal stack's items in a RelativeLayout. Each child is pinned on its own to the
 * left edge, the right edge or the horizontal centre instead of being placed after the previous
 * one, so children with different alignments share one row and may overlap. bind sizes and pads
 * the stack from the model, builds each supported child through PaywallViewHelper and passes it
 * through alignStackView before adding it.
 */
package com.fentatia.paywall.view.group;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fentatia.paywall.model.group.PaywallHorizontalStack;
import com.fentatia.paywall.model.group.PaywallVerticalStack;
import com.fentatia.paywall.model.item.PaywallButton;
import com.fentatia.paywall.model.item.PaywallImage;
import com.fentatia.paywall.model.item.PaywallItem;
import com.fentatia.paywall.model.item.PaywallText;
import com.fentatia.paywall.view.PaywallActionAdapter;
import com.fentatia.paywall.view.PaywallViewHelper;

public class PaywallAlignStackView extends RelativeLayout {
    public PaywallAlignStackView(Context context) {
        super(context);
    }

    public PaywallAlignStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaywallAlignStackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bind(PaywallHorizontalStack stack, PaywallViewHelper helper, PaywallActionAdapter actionAdapter) {

        // Margins and padding are both read as left, top, right, bottom and each need four
        // entries; the params are LinearLayout params for this view's parent.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(stack.getWidth(), stack.getHeight());
        int[] margins = stack.getMargins();
        layoutParams.setMargins(margins[0], margins[1], margins[2], margins[3]);
        setLayoutParams(layoutParams);

        int[] paddingValues = stack.getPadding();
        setPadding(paddingValues[0], paddingValues[1], paddingValues[2], paddingValues[3]);

        if (stack.getBackground() != null) {
            helper.applyBackground(stack.getBackground(), this, null);
        }

        for (int i = 0; i < stack.getContent().size(); i++) {
            PaywallItem item = stack.getContent().get(i);
            View v = null;
            View aligned = null;

            // Only text, image, button and vertical items are built; any other type leaves aligned
            // null and is skipped.
            switch (item.getItemType()) {
                case text:
                    v = helper.createPaywallTextView((PaywallText) item, actionAdapter);
                    aligned = alignStackView(v, item);
                    break;
                case image:
                    v = helper.createPaywallImageView((PaywallImage) item, actionAdapter);
                    aligned = alignStackView(v, item);
                    break;
                case button:
                    v = helper.createPaywallButtonView((PaywallButton) item, actionAdapter);
                    aligned = alignStackView(v, item);
                    break;
                case vertical:
                    v = helper.createVerticalStackView((PaywallVerticalStack) item, actionAdapter);
                    aligned = alignStackView(v, item);
                    break;
            }

            if (aligned != null)
                addView(aligned);
        }
    }

    private View alignStackView(View view, PaywallItem item) {
        // The child must already carry layout params from the helper, or this throws; the new
        // params keep its width and height.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(view.getLayoutParams());

        // Alignment must equal one of three constants exactly. A combined or other gravity, such
        // as Gravity.CENTER_HORIZONTAL, gets no rule, and RelativeLayout then places the child at
        // the top-left.
        switch (item.getAlignment()) {
            case Gravity.LEFT:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                break;
            case Gravity.RIGHT:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                break;
            // Gravity.CENTER only centres horizontally here; the child still sits at the top.
            case Gravity.CENTER:
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                break;
        }

        view.setLayoutParams(layoutParams);

        return view;
    }
}
