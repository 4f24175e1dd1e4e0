package com.evtetec.libmarketingprivacy;

import com.evtetec.libmarketingprivacy.injection.MarketingPrivacyDependencies;

import dagger.MembersInjector;

/**
 * Leaves field setup to the activity's own injectDependencies method rather than setting fields
 * here.
 */
public final class MarketingPrivacyActivity_MembersInjector implements MembersInjector<MarketingPrivacyActivity> {

  public static void injectComponent(MarketingPrivacyActivity instance, MarketingPrivacyDependencies component) {
    instance.injectDependencies(component);
  }
}
