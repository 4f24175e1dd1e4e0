/*
 * Dagger Android injector for MarketingPrivacyActivity, whose nested Builder is the factory the
 * graph uses to create it for a given activity.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.libmarketingprivacy.MarketingPrivacyActivity;

import dagger.android.AndroidInjector;

public interface MarketingPrivacyActivitySubcomponent extends AndroidInjector<MarketingPrivacyActivity> {
  interface Builder extends AndroidInjector.Factory<MarketingPrivacyActivity> {}
}
