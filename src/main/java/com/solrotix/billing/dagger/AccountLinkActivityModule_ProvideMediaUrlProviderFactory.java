/*
 * Supplies MediaUrlProvider by taking AccountLinkActivity from its provider and passing it to
 * AccountLinkActivityModule.provideMediaUrlProvider. get() resolves the activity on each call, and
 * the static provideMediaUrlProvider rejects a null result with a NullPointerException.
 */
package com.solrotix.billing.dagger;

import com.solrotix.billing.nudge.AccountLinkActivity;
import com.solrotix.billing.nudge.MediaUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountLinkActivityModule_ProvideMediaUrlProviderFactory implements Factory<MediaUrlProvider> {
  private final AccountLinkActivityModule module;

  /**
   * The activity is read only when get() runs, so constructing this factory does not need the
   * activity.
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

  /**
   * Static, so code that already holds the module and the activity can call it without a factory.
   */
  public static MediaUrlProvider provideMediaUrlProvider(AccountLinkActivityModule instance,
      AccountLinkActivity activity) {
    return Preconditions.checkNotNull(instance.provideMediaUrlProvider(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
