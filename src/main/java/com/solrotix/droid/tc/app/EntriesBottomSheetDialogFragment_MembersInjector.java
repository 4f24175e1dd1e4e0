/*
 * Implements Dagger's MembersInjector for EntriesBottomSheetDialogFragment. It holds one provider,
 * and on injectMembers it asks that provider for a BaseUserEntitlementManager and writes it
 * straight into the fragment's baseUserEntitlementManager field. The static create and inject
 * methods let callers build the injector or set the field without calling the constructor.
 */
package com.solrotix.droid.tc.app;

import com.solrotix.billing.BaseUserEntitlementManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntriesBottomSheetDialogFragment_MembersInjector implements MembersInjector<EntriesBottomSheetDialogFragment> {
  private final Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider;

  public EntriesBottomSheetDialogFragment_MembersInjector(
      Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider) {
    this.baseUserEntitlementManagerProvider = baseUserEntitlementManagerProvider;
  }

  public static MembersInjector<EntriesBottomSheetDialogFragment> create(
      Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider) {
    return new EntriesBottomSheetDialogFragment_MembersInjector(baseUserEntitlementManagerProvider);
  }

  @Override
  public void injectMembers(EntriesBottomSheetDialogFragment instance) {
    // The provider is queried on every injectMembers call, not once at construction.
    injectBaseUserEntitlementManager(instance, baseUserEntitlementManagerProvider.get());
  }

  public static void injectBaseUserEntitlementManager(EntriesBottomSheetDialogFragment instance,
      BaseUserEntitlementManager baseUserEntitlementManager) {
    instance.baseUserEntitlementManager = baseUserEntitlementManager;
  }
}
