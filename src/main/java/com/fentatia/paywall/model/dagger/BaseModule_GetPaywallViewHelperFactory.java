/*
 * Factory that supplies a PaywallViewHelper by calling BaseModule.getPaywallViewHelper each time
 * get runs.
 */
package com.fentatia.paywall.model.dagger;

import com.fentatia.paywall.view.PaywallViewHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_GetPaywallViewHelperFactory implements Factory<PaywallViewHelper> {
  private final BaseModule module;

  public BaseModule_GetPaywallViewHelperFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public PaywallViewHelper get() {
    // A null from the module fails here with the message shown instead of being returned.
    return Preconditions.checkNotNull(
        module.getPaywallViewHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaywallViewHelper> create(BaseModule module) {
    return new BaseModule_GetPaywallViewHelperFactory(module);
  }

  /**
   * Calls the module method directly, without the null check that get applies.
   */
  public static PaywallViewHelper proxyGetPaywallViewHelper(BaseModule instance) {
    return instance.getPaywallViewHelper();
  }
}
