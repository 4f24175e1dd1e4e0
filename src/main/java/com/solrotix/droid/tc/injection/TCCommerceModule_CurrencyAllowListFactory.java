/*
 * Supplies the currency allow-list as a Set<String> from TCCommerceModule.currencyAllowList, which
 * takes no other dependency. Each get() calls the module method again, and a null set throws
 * NullPointerException rather than being returned.
 */
package com.solrotix.droid.tc.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class TCCommerceModule_CurrencyAllowListFactory implements Factory<Set<String>> {
  private final TCCommerceModule module;

  public TCCommerceModule_CurrencyAllowListFactory(TCCommerceModule module) {
    this.module = module;
  }

  @Override
  public Set<String> get() {
    return currencyAllowList(this.module);
  }

  public static TCCommerceModule_CurrencyAllowListFactory create(TCCommerceModule module) {
    return new TCCommerceModule_CurrencyAllowListFactory(module);
  }

  public static Set<String> currencyAllowList(TCCommerceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.currencyAllowList());
  }
}
