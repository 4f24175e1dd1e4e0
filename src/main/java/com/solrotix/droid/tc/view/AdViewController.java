/*
 * Keeps one banner PublisherAdView in a static field and controls its visibility and ad loading
 * for whichever Activity last called initView or setAdView. initView swaps any view with id
 * ad_view for a new one in ad_view_container, keeping the old view's layout params and visibility,
 * and loads an ad only if that view was visible. setAdViewVisibility and loadNewAd do nothing
 * while the field is null, and hide the view instead when BamSdkUtil says ads should not be shown.
 * The listener set on first load reports loads and clicks to AnalyticsHelper and logs load
 * failures.
 */
package com.solrotix.droid.tc.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.ads.AdUtils;
import com.solrotix.droid.tc.analytics.AnalyticsHelper;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.util.BamSdkUtil;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.mediation.admob.AdMobExtras;

public class AdViewController
{
    private static final String TAG = "AdViewController";
    /**
     * Null until initView or setAdView runs; the other methods act on whichever view was stored
     * last.
     */
    private static PublisherAdView adView;

    public static void setAdViewVisibility( final int visibility, final boolean shouldLoadNewAd )
    {
        if ( null == adView ) return;

        if ( !BamSdkUtil.INSTANCE.shouldShowAds() )
        {
            adView.setVisibility( View.GONE );
            return;
        }

        // A new ad is requested only when showing the view and the caller asks for one; hiding, or
        // showing with shouldLoadNewAd false, keeps the current ad.
        if( visibility == View.VISIBLE && shouldLoadNewAd )
        {
           loadNewAd();
        }

        adView.setVisibility( visibility );
    }
 
    public static void loadNewAd()
    {
        if ( null != adView )
        {
            if ( !BamSdkUtil.INSTANCE.shouldShowAds() )
            {
                adView.setVisibility( View.GONE );
                return;
            }

            // A listener is installed only when the view has none, so later loads keep the first
            // one.
            if ( null == adView.getAdListener() )
            {
                adView.setAdListener( new AdListener()
                {
                    @Override
                    public void onAdLoaded()
                    {
                        super.onAdLoaded();

                        // The field is read when the callback fires, so the unit id comes from
                        // whatever view it holds at that moment.
                        AnalyticsHelper.trackAdvertisementViewed( adView.getAdUnitId(), "Banner" );
                    }

                    @Override
                    public void onAdLeftApplication()
                    {
                        super.onAdLeftApplication();

                        AnalyticsHelper.trackAdvertisementClicked( adView.getAdUnitId(), "Banner" );
                    }

                    @Override
                    public void onAdFailedToLoad( int errorCode )
                    {
                        super.onAdFailedToLoad(errorCode);

                        LogHelper.w( TAG, "onAdFailedToLoad:: " + errorCode );
                    }
                } );
            }

            // Create ad request.
            PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();
            // Each request carries AdMob extras built from AdUtils.getBaseAdKey(false).
            PublisherAdRequest adRequest = builder.addNetworkExtras( new AdMobExtras(AdUtils.getBaseAdKey(false))).build(); 

            // The view is made visible before loading; when called from setAdViewVisibility, its
            // own setVisibility afterwards has the final say.
            adView.setVisibility( View.VISIBLE );
            // Start loading the ad in the background.
            adView.loadAd( adRequest );
        }
    }
    public static void initView(final Activity a)
    {
        // The old view's layout params and visibility are captured so the new view takes its place
        // and state; with no old view, visibility stays VISIBLE and setAdViewToContainer builds
        // default params.
        PublisherAdView oldAdView = (PublisherAdView) a.findViewById(R.id.ad_view);
        ViewGroup.LayoutParams oldAdViewLayoutParams = null;
        int visibility = View.VISIBLE;
        if(oldAdView != null)
        {
            oldAdViewLayoutParams = oldAdView.getLayoutParams();

            // The old view is paused and destroyed before it is taken out of its parent.
            oldAdView.pause();
            oldAdView.destroy();

            visibility = oldAdView.getVisibility();
            final ViewParent parent = oldAdView.getParent();
            if(parent != null && parent instanceof ViewGroup)
            {
                ((ViewGroup) parent).removeView(oldAdView);
            }
        }
        PublisherAdView testAdView = new PublisherAdView(a);
        testAdView.setId(R.id.ad_view);
        testAdView.setAdUnitId(AdUtils.AD_UNIT_ID);
        testAdView.setAdSizes(AdSize.BANNER);
        testAdView.setVisibility(visibility);

        setAdViewToContainer(a, testAdView, oldAdViewLayoutParams);
        // The field is set only after the view is in the container, so the loadNewAd call below
        // works on the attached view.
        adView = testAdView;

        // only load an ad when the replaced view was visible
        if(visibility == View.VISIBLE)
        {
            loadNewAd();
        }
    }

    /**
     * Takes an existing ad_view from the layout without recreating it; if the layout has none, the
     * field becomes null and the other methods then do nothing.
     */
    public static void setAdView(Activity a)
    {
        adView = (PublisherAdView)a.findViewById( R.id.ad_view );
    }

    private static void setAdViewToContainer(final Activity a, PublisherAdView testAdView, final ViewGroup.LayoutParams layoutParams)
    {
        ViewGroup.LayoutParams llp = layoutParams;
        if( null == llp )
        {
            // Default is full width with height wrapping the banner.
            llp = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT );
        }

        // The activity's layout must contain ad_view_container; the banner is added after its
        // existing children.
        ViewGroup adContainer = (ViewGroup)a.findViewById( R.id.ad_view_container );
        adContainer.addView( testAdView, llp);
    }
}
