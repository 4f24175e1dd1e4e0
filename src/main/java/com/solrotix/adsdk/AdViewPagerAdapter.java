/*
 * Builds one ViewPager page per AdComponent and removes it again when the pager discards it. A
 * component whose creative is loaded gets an ImageView showing its bitmap; a click passes its
 * click-through URL and browser preference to the AdView. Any other position gets a TextView with
 * a failure message. The created view itself is returned as the page key.
 */
package com.solrotix.adsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

class AdViewPagerAdapter extends PagerAdapter {

    private final Context mContext;
    private final List<AdComponent> mAdComponentList;
    private final AdView mAdView;
    private final int mChildGravity;

    public AdViewPagerAdapter(Context context, AdView adView, List<AdComponent> adComponentList,
            int childGravity) {
        mContext = context;
        mAdComponentList = adComponentList;
        mAdView = adView;
        mChildGravity = childGravity;
    }

    @Override
    public void destroyItem(View container, int position, Object view) {
        // Only the two view types that instantiateItem creates are removed; any other object is
        // left in the container.
        if (view instanceof ImageView) {
            ((ViewPager) container).removeView((ImageView) view);
        } else if (view instanceof TextView) {
            ((ViewPager) container).removeView((TextView) view);
        }
    }

    @Override
    public int getCount() {
        return mAdComponentList.size();
    }

    @Override
    public Object instantiateItem(View container, int position) {
        View returnView = null;
        // A null list or an out-of-range position gets the failure text instead of an
        // IndexOutOfBoundsException, for example position 3 in a list of 3 components.
        if (mAdComponentList == null || mAdComponentList.size() <= position) {
            returnView = new TextView(mContext);
            ((TextView) returnView).setText("Unable to load ad data.");
            ((ViewPager) container).addView(returnView);
        } else {
            final AdComponent ad = mAdComponentList.get(position);
            if (ad.isCreativeLoaded()) {
                ImageView imgView = new ImageView(mContext);
                imgView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAdView.handleUriAction(ad.getClickThroughUrl(),
                                ad.shouldOpenInNativeBrowser());
                    }
                });

                imgView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                // Fills the full-size page while keeping the bitmap's aspect ratio and cropping
                // whatever overflows.
                imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imgView.setImageBitmap(ad.getBitmap());
                returnView = imgView;
                ((ViewPager) container).addView(returnView);
            } else {
                returnView = new TextView(mContext);
                ((TextView) returnView).setText("Unable to load ad data.");
                ((ViewPager) container).addView(returnView);
            }
        }
        return returnView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison is enough because instantiateItem returns the page view itself as
        // the key object.
        return view.equals(object);
    }
}
