/*
 * Dagger members injector for MarketingPrivacyActivity. injectMembers takes one
 * MarketingPrivacyDependencies from the held provider and passes it to the activity's
 * injectDependencies method, so each injection receives whatever the provider returns at that
 * moment.
 */
package com.evtetec.libmarketingprivacy;

import com.evtetec.libmarketingprivacy.injection.MarketingPrivacyDependencies;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MarketingPrivacyActivity_MembersInjector implements MembersInjector<MarketingPrivacyActivity> {
  private final Provider<MarketingPrivacyDependencies> componentProvider;

  public MarketingPrivacyActivity_MembersInjector(Provider<MarketingPrivacyDependencies> componentProvider) {
    this.componentProvider = componentProvider;
  }

  public static MembersInjector<MarketingPrivacyActivity> create(Provider<MarketingPrivacyDependencies> componentProvider) {
    return new MarketingPrivacyActivity_MembersInjector(componentProvider);
  }

  @Override
  public void injectMembers(MarketingPrivacyActivity instance) {
    // The provider is queried on every call rather than at construction, so the dependency is
    // resolved only when injection actually runs.
    injectComponent(instance, componentProvider.get());
  }

  /**
   * Static entry that skips the provider, for a caller that already holds the dependencies object.
   */
  public static void injectComponent(MarketingPrivacyActivity instance, MarketingPrivacyDependencies component) {
    instance.injectDependencies(component);
  }
}
