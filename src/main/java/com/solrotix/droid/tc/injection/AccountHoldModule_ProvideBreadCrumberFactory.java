/*
 * Supplies a BreadCrumber by taking one from a provider and handing it through
 * AccountHoldModule.provideBreadCrumber; the value returned is checked for null before use.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.mvi.viewmodel.BreadCrumber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountHoldModule_ProvideBreadCrumberFactory implements Factory<BreadCrumber> {
  private final AccountHoldModule module;

  private final Provider<BreadCrumber> breadCrumberProvider;

  public AccountHoldModule_ProvideBreadCrumberFactory(AccountHoldModule module,
      Provider<BreadCrumber> breadCrumberProvider) {
    this.module = module;
    this.breadCrumberProvider = breadCrumberProvider;
  }

  @Override
  public BreadCrumber get() {
    // The input and the output are both BreadCrumber, so the module method may return the same
    // object it was given. Each get() repeats both the provider call and the module call.
    return provideBreadCrumber(module, breadCrumberProvider.get());
  }

  public static AccountHoldModule_ProvideBreadCrumberFactory create(AccountHoldModule module,
      Provider<BreadCrumber> breadCrumberProvider) {
    return new AccountHoldModule_ProvideBreadCrumberFactory(module, breadCrumberProvider);
  }

  public static BreadCrumber provideBreadCrumber(AccountHoldModule instance,
      BreadCrumber breadCrumber) {
    return Preconditions.checkNotNullFromProvides(instance.provideBreadCrumber(breadCrumber));
  }
}
