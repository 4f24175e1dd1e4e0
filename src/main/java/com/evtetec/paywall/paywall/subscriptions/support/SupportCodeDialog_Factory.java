/*
 * Creates a SupportCodeDialog and fills in its four dependencies. get() builds the instance with
 * the no-argument constructor. It then pulls a themed colour helper, an activity helper, a courier
 * and an entitlement manager from their providers and assigns each one through the static setters
 * of SupportCodeDialog_MembersInjector. Field assignment therefore lives in one place, shared with
 * that injector.
 */
package com.evtetec.paywall.paywall.subscriptions.support;

import com.evtetec.courier.Courier;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.app.ThemedColorHelper;
import com.solrotix.billing.BaseUserEntitlementManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportCodeDialog_Factory implements Factory<SupportCodeDialog> {
  private final Provider<ThemedColorHelper> themedColorHelperProvider;

  private final Provider<ActivityHelper> activityHelperProvider;

  private final Provider<Courier> courierProvider;

  private final Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider;

  public SupportCodeDialog_Factory(Provider<ThemedColorHelper> themedColorHelperProvider,
      Provider<ActivityHelper> activityHelperProvider, Provider<Courier> courierProvider,
      Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider) {
    this.themedColorHelperProvider = themedColorHelperProvider;
    this.activityHelperProvider = activityHelperProvider;
    this.courierProvider = courierProvider;
    this.baseUserEntitlementManagerProvider = baseUserEntitlementManagerProvider;
  }

  @Override
  public SupportCodeDialog get() {
    // Construction comes first and the fields are set afterwards, so nothing run by the
    // constructor can rely on an injected field being non-null.
    SupportCodeDialog instance = newInstance();
    // Each provider is queried once per get(), so the dialog receives whatever instance the
    // provider yields at that moment.
    SupportCodeDialog_MembersInjector.injectThemedColorHelper(instance, themedColorHelperProvider.get());
    SupportCodeDialog_MembersInjector.injectActivityHelper(instance, activityHelperProvider.get());
    SupportCodeDialog_MembersInjector.injectCourier(instance, courierProvider.get());
    SupportCodeDialog_MembersInjector.injectBaseUserEntitlementManager(instance, baseUserEntitlementManagerProvider.get());
    return instance;
  }

  public static SupportCodeDialog_Factory create(
      Provider<ThemedColorHelper> themedColorHelperProvider,
      Provider<ActivityHelper> activityHelperProvider, Provider<Courier> courierProvider,
      Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider) {
    return new SupportCodeDialog_Factory(themedColorHelperProvider, activityHelperProvider, courierProvider, baseUserEntitlementManagerProvider);
  }

  /**
   * This is public and static, so a caller can create the dialog without any injection and fill
   * its fields later through the members injector.
   */
  public static SupportCodeDialog newInstance() {
    return new SupportCodeDialog();
  }
}
