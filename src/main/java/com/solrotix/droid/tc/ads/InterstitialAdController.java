/*
 * Decides when to show a full-screen interstitial ad and shows it. Callers report interactions by
 * type through shouldShowInterstitialForInteraction, which counts them against a frequency set by
 * updateAdParams. When that returns true, showInterstitial builds and loads a request. The
 * controller is registered as the ad's listener, so it shows the ad once it loads and drops its
 * reference when the ad fails or closes.
 */
package com.solrotix.droid.tc.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.DateUtils;

import com.solrotix.droid.tc.analytics.AnalyticsHelper;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.util.BamSdkUtil;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.mediation.admob.AdMobExtras;

import java.util.HashMap;
import java.util.Map;

public class InterstitialAdController extends AdListener {
    private static final String TAG = "InterstitialAdController";
    private static final int AD_FREQUENCY = 25;

    private static InterstitialAdController sInstance;

    private static final String INTERSTITIAL_PREFS = "com.solrotix.sportscenter.ads.INTERSTITIAL_PREFS";
    private static final String KEY_STORED_INTERACTION_TIME = "com.solrotix.sportscenter.ads.KEY_STORED_INTERACTION_TIME";
    private SharedPreferences mPrefs;

    private int mFrequency = AD_FREQUENCY;
    private String mKeyParams = "";

    private PublisherInterstitialAd mDfpInterstitialAd;

    /**
     * Holds one counter per interaction type, sized to the enum and filled with zeros by
     * resetInteractionCounter in the constructor, so get never returns null for a known type.
     */
    private final Map<InterstitialAdInteractionType, Integer> mCounts =
            new HashMap<InterstitialAdInteractionType, Integer>(InterstitialAdInteractionType.values().length);

    public static InterstitialAdController getInstance() {
        if (sInstance == null) {
            sInstance = new InterstitialAdController();
        }
        return sInstance;
    }

    private InterstitialAdController() {
        resetInteractionCounter();
    }

    public void resetInteractionCounter() {

        for (InterstitialAdInteractionType each : InterstitialAdInteractionType.values()) {
            mCounts.put(each, 0);
        }
    }

    /**
     * Updates the ad frequency and key params from the stored ad config.
     */
    public void updateAdParams(int interstitialFrequency, String keyParams) {
        mFrequency = interstitialFrequency;
        mKeyParams = keyParams;
    }

    /**
     * Returns false without counting when ads are off or the frequency is 0 or less. Otherwise it
     * increments this type's count, fires on reaching the frequency, and then resets every type's
     * count, not only this one. With a frequency of 3, two SUBNAV calls store 1 and 2, and the
     * third reaches 3, returns true and zeroes all counters.
     */
    public boolean shouldShowInterstitialForInteraction(final InterstitialAdInteractionType interactionType) {
        if (BamSdkUtil.INSTANCE.shouldShowAds() && mFrequency > 0) {
            int count = mCounts.get(interactionType);
            count++;

            if (count >= mFrequency) {
                resetInteractionCounter();
                return true;
            }
            mCounts.put(interactionType, count);
        }
        return false;
    }

    /**
     * Stores the current time on every call, even when returning false, so the day is measured
     * from the last check; the first call reads 0 and returns true.
     */
    private boolean hasBeenOneDay(final Context context) {
        if (mPrefs == null) {
            mPrefs = context.getSharedPreferences(INTERSTITIAL_PREFS, Context.MODE_PRIVATE);
        }
        long previousTime = mPrefs.getLong(KEY_STORED_INTERACTION_TIME, 0);
        long currentTime = System.currentTimeMillis();
        mPrefs.edit().putLong(KEY_STORED_INTERACTION_TIME, currentTime).commit();
        return (currentTime - previousTime) > DateUtils.DAY_IN_MILLIS;
    }

    public void showInterstitial(final Activity activity) {
        LogHelper.d(TAG, "showInterstitial(" + AdUtils.AD_UNIT_ID + ", " + mKeyParams + ")");

        mDfpInterstitialAd = new PublisherInterstitialAd(activity);
        mDfpInterstitialAd.setAdUnitId(AdUtils.AD_UNIT_ID);

        PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();
        final Bundle baseAdKey = AdUtils.getBaseAdKey(true);
        // Targeting values from getBaseAdKey, flagged as interstitial, travel with the request as
        // AdMob network extras.
        builder.addNetworkExtras(new AdMobExtras(baseAdKey));

        mDfpInterstitialAd.loadAd(builder.build());
        // The listener is set after loadAd has started; onAdLoaded then calls show on the stored
        // ad.
        mDfpInterstitialAd.setAdListener(this);
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        AnalyticsHelper.trackInterstitialView();
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        if (mDfpInterstitialAd != null) {
            AnalyticsHelper.trackAdvertisementClicked(mDfpInterstitialAd.getAdUnitId(), "Interstitial");
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        if (mDfpInterstitialAd != null) {
            mDfpInterstitialAd.show();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // Clearing the reference on failure, and again on close, lets onAdLoaded and
        // onAdLeftApplication skip work for an ad that is gone.
        mDfpInterstitialAd = null;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        mDfpInterstitialAd = null;
    }
}
