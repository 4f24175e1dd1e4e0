/*
 * Model for a vertical column of paywall items, tagged Type.vertical so that the helper's type
 * switch builds a PaywallVerticalStackView from it.
 */
package com.fentatia.paywall.model.group;

import com.fentatia.paywall.model.item.PaywallItem;

import java.util.List;

public class PaywallVerticalStack extends PaywallItem {

    List<PaywallItem> content;

    public PaywallVerticalStack() {
        super(Type.vertical);
    }

    public List<PaywallItem> getContent() {
        return content;
    }

    public void setContent(List<PaywallItem> content) {
        this.content = content;
    }
}
