/*
 * Supplies one page per PaywallItem to a ViewPager, building each page's view through
 * PaywallViewHelper and using that view itself as the page key.
 */
package com.fentatia.paywall.view.carousel;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.fentatia.paywall.model.item.PaywallItem;
import com.fentatia.paywall.view.PaywallActionAdapter;
import com.fentatia.paywall.view.PaywallViewHelper;

import java.util.List;

public class PaywallCarouselAdapter extends PagerAdapter {

    List<PaywallItem> paywallItems;
    PaywallActionAdapter actionAdapter;
    private PaywallViewHelper viewHelper;

    public PaywallCarouselAdapter(List<PaywallItem> paywallItems, PaywallViewHelper viewHelper, PaywallActionAdapter actionAdapter) {
        this.viewHelper = viewHelper;
        this.paywallItems = paywallItems;
        this.actionAdapter = actionAdapter;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
        return paywallItems != null ? paywallItems.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so removing it from the container is
        // all the cleanup needed.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // position must be a real index; InfinitePagerAdapter folds virtual positions before
        // calling here.
        PaywallItem item = paywallItems.get(position);

        View view = viewHelper.createPaywallViewForType(item, actionAdapter);
        // The tag links the page view back to the item it renders.
        view.setTag(item);
        container.addView(view);

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
