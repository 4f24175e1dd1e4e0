/*
 * Right after the base activity setup in onCreate, may show an interstitial ad if the ad
 * controller approves the GAME_DETAIL interaction. Subclasses must still supply analytics page
 * data.
 */
package com.solrotix.droid.tc.app;

import android.os.Bundle;

import com.solrotix.droid.tc.ads.InterstitialAdController;
import com.solrotix.droid.tc.ads.InterstitialAdInteractionType;

import java.util.Map;

public abstract class AdsBaseActivity extends BaseActivity {
    //NEEDS TO BE ABSTACT CLASS BECAUSE OF getAnalyticsPageData needing to be implemented in descending classes

    public AdsBaseActivity(){
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showInterstitialAd();
    }

    /**
     * Can be overridden. The check and the show both go through the same InterstitialAdController
     * singleton.
     */
    protected void showInterstitialAd(){
        if (InterstitialAdController.getInstance().shouldShowInterstitialForInteraction(InterstitialAdInteractionType.GAME_DETAIL)) {
            InterstitialAdController.getInstance().showInterstitial(this);
        }
    }

    @Override
    protected abstract Map<String, String> getAnalyticsPageData();
}
