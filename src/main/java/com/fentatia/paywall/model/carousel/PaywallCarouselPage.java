/*
 * Model of one carousel page, tagged Type.carouselPage, holding the page's child items as a list.
 */
package com.fentatia.paywall.model.carousel;

import com.fentatia.paywall.model.item.PaywallItem;

import java.util.List;

public class PaywallCarouselPage extends PaywallItem {

    List<PaywallItem> content;

    public PaywallCarouselPage() {
        super(Type.carouselPage);
    }

    public List<PaywallItem> getContent() {
        return content;
    }

    public void setContent(List<PaywallItem> content) {
        this.content = content;
    }
}
