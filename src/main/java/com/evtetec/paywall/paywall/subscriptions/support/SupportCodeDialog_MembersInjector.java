/*
 * Injects dependencies into an existing SupportCodeDialog by assigning four of its fields
 * directly. injectMembers fetches one value from each provider and calls the matching static
 * setter, in this order: themed colour helper, activity helper, courier, entitlement manager.
 * SupportCodeDialog_Factory uses the same static setters. Because the setters write the fields
 * themselves, those fields must be visible to code in this package.
 */
package com.evtetec.paywall.paywall.subscriptions.support;

import com.evtetec.courier.Courier;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.app.ThemedColorHelper;
import com.evtetec.telx.dependencyinjection.CourierNode;
import com.solrotix.billing.BaseUserEntitlementManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportCodeDialog_MembersInjector implements MembersInjector<SupportCodeDialog> {
  private final Provider<ThemedColorHelper> themedColorHelperProvider;

  private final Provider<ActivityHelper> activityHelperProvider;

  private final Provider<Courier> courierProvider;

  private final Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider;

  /**
   * The providers are only stored here; nothing is fetched until injectMembers runs.
   */
  public SupportCodeDialog_MembersInjector(Provider<ThemedColorHelper> themedColorHelperProvider,
      Provider<ActivityHelper> activityHelperProvider, Provider<Courier> courierProvider,
      Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider) {
    this.themedColorHelperProvider = themedColorHelperProvider;
    this.activityHelperProvider = activityHelperProvider;
    this.courierProvider = courierProvider;
    this.baseUserEntitlementManagerProvider = baseUserEntitlementManagerProvider;
  }

  public static MembersInjector<SupportCodeDialog> create(
      Provider<ThemedColorHelper> themedColorHelperProvider,
      Provider<ActivityHelper> activityHelperProvider, Provider<Courier> courierProvider,
      Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider) {
    return new SupportCodeDialog_MembersInjector(themedColorHelperProvider, activityHelperProvider, courierProvider, baseUserEntitlementManagerProvider);
  }

  @Override
  public void injectMembers(SupportCodeDialog instance) {
    injectThemedColorHelper(instance, themedColorHelperProvider.get());
    injectActivityHelper(instance, activityHelperProvider.get());
    injectCourier(instance, courierProvider.get());
    injectBaseUserEntitlementManager(instance, baseUserEntitlementManagerProvider.get());
  }

  public static void injectThemedColorHelper(SupportCodeDialog instance,
      ThemedColorHelper themedColorHelper) {
    // Each setter stores its argument as given, including null, and performs no validation.
    instance.themedColorHelper = themedColorHelper;
  }

  public static void injectActivityHelper(SupportCodeDialog instance,
      ActivityHelper activityHelper) {
    instance.activityHelper = activityHelper;
  }

  /**
   * The CourierNode annotation with this name sits on the courier setter; the setter itself only
   * assigns the field.
   */
  @CourierNode("SupportCodeDialogCourier")
  public static void injectCourier(SupportCodeDialog instance, Courier courier) {
    instance.courier = courier;
  }

  public static void injectBaseUserEntitlementManager(SupportCodeDialog instance,
      BaseUserEntitlementManager baseUserEntitlementManager) {
    instance.baseUserEntitlementManager = baseUserEntitlementManager;
  }
}
