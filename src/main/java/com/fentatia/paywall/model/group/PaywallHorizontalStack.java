/*
 * Model for a row of paywall items, tagged Type.horizontal so that the helper's type switch sends
 * it to the horizontal stack builder.
 */
package com.fentatia.paywall.model.group;

import com.fentatia.paywall.model.item.PaywallItem;

import java.util.List;

public class PaywallHorizontalStack extends PaywallItem {
    private List<PaywallItem> content;
    /**
     * The helper reads this flag. True builds a PaywallAlignStackView and false, the default,
     * builds a PaywallFlowStackView. Both are bound to the same model.
     */
    private boolean respectAlignment;
    private PaywallItem separator;

    public PaywallHorizontalStack() {
        super(Type.horizontal);
    }

    public boolean isRespectAlignment() {
        return respectAlignment;
    }

    public void setRespectAlignment(boolean respectAlignment) {
        this.respectAlignment = respectAlignment;
    }

    public List<PaywallItem> getContent() {
        return content;
    }

    public void setContent(List<PaywallItem> content) {
        this.content = content;
    }

    public PaywallItem getSeparator() {
        return separator;
    }

    public void setSeparator(PaywallItem separator) {
        this.separator = separator;
    }
}
