/*
 * Model of a carousel item, tagged with Type.carousel through the PaywallItem constructor. It
 * holds an auto-scroll int, an infinite-scroll flag, the list of child items and an optional
 * indicator description. The class only stores values. getContent returns the list given to
 * setContentItems, or null if it was never set.
 */
package com.fentatia.paywall.model.carousel;

import com.fentatia.paywall.model.item.PaywallItem;

import java.util.List;

public class PaywallCarousel extends PaywallItem {

    private int autoScroll;
    private boolean infiniteScroll;
    private List<PaywallItem> contentItems;
    private PaywallCarouselIndicator indicator;

    public PaywallCarousel() {
        super(Type.carousel);
    }

    public int getAutoScroll() {
        return autoScroll;
    }

    public void setAutoScroll(int autoScroll) {
        this.autoScroll = autoScroll;
    }

    public boolean isInfiniteScroll() {
        return infiniteScroll;
    }

    public void setInfiniteScroll(boolean infiniteScroll) {
        this.infiniteScroll = infiniteScroll;
    }

    public List<PaywallItem> getContent() {
        return contentItems;
    }

    public void setContentItems(List<PaywallItem> contentItems) {
        this.contentItems = contentItems;
    }

    public PaywallCarouselIndicator getIndicator() {
        return indicator;
    }

    public void setIndicator(PaywallCarouselIndicator indicator) {
        this.indicator = indicator;
    }
}
