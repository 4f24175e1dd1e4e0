/*
 * Describes a carousel's page indicator as a PaywallItem. It holds two int offsets, one from the
 * bottom and one from the top, plus one item for unselected positions and another for the selected
 * one. It calls no typed super constructor, so PaywallItem's no-argument constructor runs.
 */
package com.fentatia.paywall.model.carousel;

import com.fentatia.paywall.model.item.PaywallItem;

public class PaywallCarouselIndicator extends PaywallItem {

    private int fromBottom;
    private int fromTop;

    private PaywallItem defaultIndicator;
    private PaywallItem selectedIndicator;

    public int getFromBottom() {
        return fromBottom;
    }

    public void setFromBottom(int fromBottom) {
        this.fromBottom = fromBottom;
    }

    public int getFromTop() {
        return fromTop;
    }

    public void setFromTop(int fromTop) {
        this.fromTop = fromTop;
    }

    public PaywallItem getDefaultIndicator() {
        return defaultIndicator;
    }

    public void setDefaultIndicator(PaywallItem defaultIndicator) {
        this.defaultIndicator = defaultIndicator;
    }

    public PaywallItem getSelectedIndicator() {
        return selectedIndicator;
    }

    public void setSelectedIndicator(PaywallItem selectedIndicator) {
        this.selectedIndicator = selectedIndicator;
    }
}
