/*
 * Supplies a MediaUrlProvider through AccountLinkActivityModule, passing it the
 * AccountLinkActivity taken from the activity provider. get() reads the activity on each call. The
 * static method hands the activity to the module and rejects a null result.
 */
package com.evtetec.paywall.paywall.subscriptions.injection;

import com.evtetec.paywall.paywall.nudge.AccountLinkActivity;
import com.evtetec.paywall.paywall.nudge.MediaUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountLinkActivityModule_ProvideMediaUrlProviderFactory implements Factory<MediaUrlProvider> {
  private final AccountLinkActivityModule module;

  /**
   * The activity is resolved lazily on each get() rather than captured at construction.
   */
  private final Provider<AccountLinkActivity> activityProvider;

  public AccountLinkActivityModule_ProvideMediaUrlProviderFactory(
      AccountLinkActivityModule module, Provider<AccountLinkActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MediaUrlProvider get() {
    return provideMediaUrlProvider(module, activityProvider.get());
  }

  public static AccountLinkActivityModule_ProvideMediaUrlProviderFactory create(
      AccountLinkActivityModule module, Provider<AccountLinkActivity> activityProvider) {
    return new AccountLinkActivityModule_ProvideMediaUrlProviderFactory(module, activityProvider);
  }

  public static MediaUrlProvider provideMediaUrlProvider(AccountLinkActivityModule instance,
      AccountLinkActivity activity) {
    // A null from the module becomes a NullPointerException here instead of being passed on to
    // whatever consumes MediaUrlProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaUrlProvider(activity));
  }
}
