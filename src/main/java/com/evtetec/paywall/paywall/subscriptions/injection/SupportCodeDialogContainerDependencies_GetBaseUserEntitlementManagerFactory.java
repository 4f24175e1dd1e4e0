/*
 * Turns the getBaseUserEntitlementManager accessor of a SupportCodeDialogContainerDependencies
 * object into a Dagger Factory, so the graph can obtain the entitlement manager through get().
 * Both get() and direct callers go through the static helper, which calls the module's accessor.
 */
package com.evtetec.paywall.paywall.subscriptions.injection;

import com.solrotix.billing.BaseUserEntitlementManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportCodeDialogContainerDependencies_GetBaseUserEntitlementManagerFactory implements Factory<BaseUserEntitlementManager> {
  private final SupportCodeDialogContainerDependencies module;

  public SupportCodeDialogContainerDependencies_GetBaseUserEntitlementManagerFactory(SupportCodeDialogContainerDependencies module) {
    this.module = module;
  }

  @Override
  public BaseUserEntitlementManager get() {
    return getBaseUserEntitlementManager(module);
  }

  public static SupportCodeDialogContainerDependencies_GetBaseUserEntitlementManagerFactory create(
      SupportCodeDialogContainerDependencies module) {
    return new SupportCodeDialogContainerDependencies_GetBaseUserEntitlementManagerFactory(module);
  }

  public static BaseUserEntitlementManager getBaseUserEntitlementManager(
      SupportCodeDialogContainerDependencies instance) {
    // checkNotNullFromProvides throws a NullPointerException if the accessor returns null, so a
    // null never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.getBaseUserEntitlementManager());
  }
}
