/*
 * Dagger members injector for WebViewFragment. It holds one provider per @Inject field.
 * injectMembers pulls an instance from each provider and assigns it straight to the matching
 * package-visible field. The static inject methods set a single field for callers that don't need
 * the whole injector.
 */
package com.solrotix.droid.tc.app;

import com.evtetec.ads.AdService;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.onboarding.OneIdService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<AdService> adServiceProvider;

  private final Provider<OneIdService> oneIdServiceProvider;

  private final Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider;

  public WebViewFragment_MembersInjector(Provider<AdService> adServiceProvider,
      Provider<OneIdService> oneIdServiceProvider,
      Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider) {
    this.adServiceProvider = adServiceProvider;
    this.oneIdServiceProvider = oneIdServiceProvider;
    this.baseUserEntitlementManagerProvider = baseUserEntitlementManagerProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<AdService> adServiceProvider, Provider<OneIdService> oneIdServiceProvider,
      Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider) {
    return new WebViewFragment_MembersInjector(adServiceProvider, oneIdServiceProvider, baseUserEntitlementManagerProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // Fields are set in a fixed order: ad service, then OneIdService, then the entitlement
    // manager. Whether each get() returns a shared instance depends on the provider's scope.
    injectAdService(instance, adServiceProvider.get());
    injectOneIdService(instance, oneIdServiceProvider.get());
    injectBaseUserEntitlementManager(instance, baseUserEntitlementManagerProvider.get());
  }

  /**
   * Plain field assignment, which works because the target fields are package-private and this
   * class is in the same package.
   */
  public static void injectAdService(WebViewFragment instance, AdService adService) {
    instance.adService = adService;
  }

  public static void injectOneIdService(WebViewFragment instance, OneIdService oneIdService) {
    instance.oneIdService = oneIdService;
  }

  public static void injectBaseUserEntitlementManager(WebViewFragment instance,
      BaseUserEntitlementManager baseUserEntitlementManager) {
    instance.baseUserEntitlementManager = baseUserEntitlementManager;
  }
}
