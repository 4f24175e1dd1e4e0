/*
 * Turns a BaseUserEntitlementManager into a BamAuthenticator by calling the view module's
 * createBamAuthenticator, with the manager as its only input.
 */
package com.evtetec.mediaplayer.player.local.injection;

import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.billing.BamAuthenticator;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the BamAuthenticator derived from the user entitlement manager. The manager is
 * resolved on every get(), and a null callback throws NullPointerException.
 */
public final class EntitlementManagerFactory implements Factory<BamAuthenticator> {
  public final DisneyMediaPlayerViewModule module;

  public final Provider<BaseUserEntitlementManager> userEntitlementProvider;

  public EntitlementManagerFactory(DisneyMediaPlayerViewModule module,
      Provider<BaseUserEntitlementManager> userEntitlementProvider) {
    this.module = module;
    this.userEntitlementProvider = userEntitlementProvider;
  }

  @Override
  public BamAuthenticator get() {
    return proxyProvideInstance(module, userEntitlementProvider.get());
  }

  /**
   * Builds the same factory as calling the constructor.
   */
  public static EntitlementManagerFactory create(
      DisneyMediaPlayerViewModule module,
      Provider<BaseUserEntitlementManager> userEntitlementProvider) {
    return new EntitlementManagerFactory(module, userEntitlementProvider);
  }

  /**
   * Takes a manager directly instead of a provider, and applies the same null check as get().
   */
  public static BamAuthenticator proxyProvideInstance(
      DisneyMediaPlayerViewModule instance, BaseUserEntitlementManager manager) {
    return Preconditions.checkNotNullFromProvides(instance.createBamAuthenticator(manager));
  }
}
