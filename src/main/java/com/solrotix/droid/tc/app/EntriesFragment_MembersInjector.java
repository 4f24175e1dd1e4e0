/*
 * Implements Dagger's MembersInjector for EntriesFragment, holding one provider per dependency.
 * injectMembers fetches a BaseUserEntitlementManager and then a OneIdService from their providers
 * and assigns each directly to the fragment field of the same name. Each static inject method sets
 * a single field, so one dependency can be assigned without the other.
 */
package com.solrotix.droid.tc.app;

import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.onboarding.OneIdService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntriesFragment_MembersInjector implements MembersInjector<EntriesFragment> {
  private final Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider;

  private final Provider<OneIdService> oneIdServiceProvider;

  public EntriesFragment_MembersInjector(
      Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider,
      Provider<OneIdService> oneIdServiceProvider) {
    this.baseUserEntitlementManagerProvider = baseUserEntitlementManagerProvider;
    this.oneIdServiceProvider = oneIdServiceProvider;
  }

  public static MembersInjector<EntriesFragment> create(
      Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider,
      Provider<OneIdService> oneIdServiceProvider) {
    return new EntriesFragment_MembersInjector(baseUserEntitlementManagerProvider, oneIdServiceProvider);
  }

  @Override
  public void injectMembers(EntriesFragment instance) {
    // Values are fetched from the providers on each call; whether they are new instances depends
    // on each provider's binding.
    injectBaseUserEntitlementManager(instance, baseUserEntitlementManagerProvider.get());
    injectOneIdService(instance, oneIdServiceProvider.get());
  }

  public static void injectBaseUserEntitlementManager(EntriesFragment instance,
      BaseUserEntitlementManager baseUserEntitlementManager) {
    instance.baseUserEntitlementManager = baseUserEntitlementManager;
  }

  public static void injectOneIdService(EntriesFragment instance, OneIdService oneIdService) {
    instance.oneIdService = oneIdService;
  }
}
