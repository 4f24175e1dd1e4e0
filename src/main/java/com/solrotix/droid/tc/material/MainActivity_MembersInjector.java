/*
 * Injects three fields into a MainActivity. injectMembers takes one value from each provider and
 * writes it through the matching static inject method: the entitlement manager first, then the ad
 * service, then the OneId service. The static methods assign the activity's fields directly, so
 * those fields cannot be private. Each static method can also be called alone to set one field
 * without a MembersInjector.
 */
package com.solrotix.droid.tc.material;

import com.evtetec.ads.AdService;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.onboarding.OneIdService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<OneIdService> oneIdServiceProvider;

  public MainActivity_MembersInjector(
      Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider,
      Provider<AdService> adServiceProvider,
      Provider<OneIdService> oneIdServiceProvider) {
    this.baseUserEntitlementManagerProvider = baseUserEntitlementManagerProvider;
    this.adServiceProvider = adServiceProvider;
    this.oneIdServiceProvider = oneIdServiceProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider,
      Provider<AdService> adServiceProvider,
      Provider<OneIdService> oneIdServiceProvider) {
    return new MainActivity_MembersInjector(baseUserEntitlementManagerProvider, adServiceProvider, oneIdServiceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each get() runs once per injectMembers call. Whether repeated injections receive the same
    // object depends on the scope of the provider's binding, not on this class.
    injectBaseUserEntitlementManager(instance, baseUserEntitlementManagerProvider.get());
    injectAdService(instance, adServiceProvider.get());
    injectOneIdService(instance, oneIdServiceProvider.get());
  }

  public static void injectBaseUserEntitlementManager(MainActivity instance,
      BaseUserEntitlementManager baseUserEntitlementManager) {
    // This is a plain assignment with no null check, so whatever value the provider returned is
    // stored as is.
    instance.baseUserEntitlementManager = baseUserEntitlementManager;
  }

  public static void injectAdService(MainActivity instance, AdService adService) {
    instance.adService = adService;
  }

  public static void injectOneIdService(MainActivity instance, OneIdService oneIdService) {
    instance.oneIdService = oneIdService;
  }
}
