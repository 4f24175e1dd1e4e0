/*
 * Top-level model of a paywall screen, kept as a PaywallItem subclass. It carries the screen
 * background, an optional background carousel, two ordered lists of content items (main and
 * bottom) and the translated strings. The class only stores these values, and every getter returns
 * null until its setter has been called.
 */
package com.fentatia.paywall.model;

import com.calvetra.config.strings.LanguageStrings;
import com.fentatia.paywall.model.carousel.PaywallCarousel;
import com.fentatia.paywall.model.item.PaywallItem;

import java.util.List;

public class PaywallConfig extends PaywallItem {

    private PaywallBackground background;
    private PaywallCarousel backgroundCarousel;
    private List<PaywallItem> contentItems;
    private List<PaywallItem> bottomContentItems;
    /**
     * LanguageStrings set here travel with the config.
     */
    private LanguageStrings translations;

    /**
     * Overrides PaywallItem's background accessors so the screen's background is held in this
     * class's own field.
     */
    @Override
    public PaywallBackground getBackground() {
        return background;
    }

    @Override
    public void setBackground(PaywallBackground background) {
        this.background = background;
    }

    public PaywallCarousel getBackgroundCarousel() {
        return backgroundCarousel;
    }

    public void setBackgroundCarousel(PaywallCarousel backgroundCarousel) {
        this.backgroundCarousel = backgroundCarousel;
    }

    public List<PaywallItem> getContentItems() {
        return contentItems;
    }

    public void setContentItems(List<PaywallItem> contentItems) {
        this.contentItems = contentItems;
    }

    public List<PaywallItem> getBottomContentItems() {
        return bottomContentItems;
    }

    public void setBottomContentItems(List<PaywallItem> bottomContentItems) {
        this.bottomContentItems = bottomContentItems;
    }

    public LanguageStrings getTranslations() {
        return translations;
    }

    public void setTranslations(LanguageStrings translations) {
        this.translations = translations;
    }
}
