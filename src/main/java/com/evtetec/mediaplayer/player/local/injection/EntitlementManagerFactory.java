package com.evtetec.mediaplayer.player.local.injection;

import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.billing.DtvSessionAuthCallback;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the DtvSessionAuthCallback derived from the user entitlement manager. The manager is
 * resolved on every get(), and a null callback throws NullPointerException.
 */
public final class EntitlementManagerFactory implements Factory<DtvSessionAuthCallback> {
  public final DisneyMediaPlayerViewModule module;

  public final Provider<BaseUserEntitlementManager> userEntitlementProvider;

  public EntitlementManagerFactory(DisneyMediaPlayerViewModule module,
      Provider<BaseUserEntitlementManager> userEntitlementProvider) {
    this.module = module;
    this.userEntitlementProvider = userEntitlementProvider;
  }

  @Override
  public DtvSessionAuthCallback get() {
    return proxyProvideInstance(module, userEntitlementProvider.get());
  }

  public static EntitlementManagerFactory create(
      DisneyMediaPlayerViewModule module,
      Provider<BaseUserEntitlementManager> userEntitlementProvider) {
    return new EntitlementManagerFactory(module, userEntitlementProvider);
  }

  public static DtvSessionAuthCallback proxyProvideInstance(
      DisneyMediaPlayerViewModule instance, BaseUserEntitlementManager manager) {
    return Preconditions.checkNotNullFromProvides(instance.b(manager));
  }
}
