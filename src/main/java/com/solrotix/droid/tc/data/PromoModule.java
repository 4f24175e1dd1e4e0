/*
 * Copies the promo title, text, id, action and image URL from the PromoModuleData singleton when
 * constructed, and reports the promo card view type. Its fields are final, so a later init of the
 * singleton does not change an existing instance.
 */
package com.solrotix.droid.tc.data;

import com.solrotix.droid.tc.app.HomeScreenViewHolder;

public class PromoModule implements RecyclerViewItem {
    public final String title;
    public final String description;
    public final String id;
    public final String action;
    public final String image;

    public PromoModule() {
        PromoModuleData promoModuleData = PromoModuleData.getInstance();

        this.title = promoModuleData.getTitle();
        this.description = promoModuleData.getText();
        this.id = promoModuleData.getId();
        this.action = promoModuleData.getAction();
        this.image = promoModuleData.getImage();
    }

    @Override
    public int getItemViewType() {
        return HomeScreenViewHolder.ViewType.PROMO_CARD.ordinal();
    }
}
