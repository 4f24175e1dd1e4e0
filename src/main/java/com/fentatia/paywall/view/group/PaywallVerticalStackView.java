/*
 * Stacks a vertical group's items from top to bottom, building each through PaywallViewHelper and
 * appending it in list order.
 */
package com.fentatia.paywall.view.group;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.fentatia.paywall.model.group.PaywallVerticalStack;
import com.fentatia.paywall.model.item.PaywallItem;
import com.fentatia.paywall.view.PaywallActionAdapter;
import com.fentatia.paywall.view.PaywallViewHelper;

public class PaywallVerticalStackView extends LinearLayout {
    public PaywallVerticalStackView(Context context) {
        super(context);
    }

    public PaywallVerticalStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaywallVerticalStackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bind(PaywallVerticalStack stack, PaywallViewHelper helper, PaywallActionAdapter actionAdapter) {

        setOrientation(LinearLayout.VERTICAL);

        // A null or empty content list leaves the view with no children; unlike the horizontal
        // stacks, no size, margins, padding or background are set here.
        if (stack.getContent() != null && !stack.getContent().isEmpty()) {
            for (PaywallItem item : stack.getContent()) {
                addView(helper.createPaywallViewForType(item, actionAdapter));
            }
        }
    }
}
