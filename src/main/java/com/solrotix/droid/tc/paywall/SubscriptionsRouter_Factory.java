/*
 * Supplies SubscriptionsRouter instances to Dagger, built from an activity, a
 * BaseUserEntitlementManager and a Courier. get reads each of the three providers once per call
 * and passes the values in constructor order to newInstance, which calls the constructor. create
 * builds the factory from the providers.
 */
package com.solrotix.droid.tc.paywall;

import android.app.Activity;

import com.evtetec.courier.Courier;
import com.solrotix.billing.BaseUserEntitlementManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionsRouter_Factory implements Factory<SubscriptionsRouter> {
  private final Provider<Activity> contextProvider;

  private final Provider<BaseUserEntitlementManager> userEntitlementManagerProvider;

  private final Provider<Courier> courierProvider;

  public SubscriptionsRouter_Factory(Provider<Activity> contextProvider,
      Provider<BaseUserEntitlementManager> userEntitlementManagerProvider,
      Provider<Courier> courierProvider) {
    this.contextProvider = contextProvider;
    this.userEntitlementManagerProvider = userEntitlementManagerProvider;
    this.courierProvider = courierProvider;
  }

  @Override
  public SubscriptionsRouter get() {
    // Nothing is cached here, so every call to get makes a new router.
    return newInstance(contextProvider.get(), userEntitlementManagerProvider.get(), courierProvider.get());
  }

  public static SubscriptionsRouter_Factory create(Provider<Activity> contextProvider,
      Provider<BaseUserEntitlementManager> userEntitlementManagerProvider,
      Provider<Courier> courierProvider) {
    return new SubscriptionsRouter_Factory(contextProvider, userEntitlementManagerProvider, courierProvider);
  }

  /**
   * Lets callers build a router from values already in hand, skipping the providers.
   */
  public static SubscriptionsRouter newInstance(Activity context,
      BaseUserEntitlementManager userEntitlementManager, Courier courier) {
    return new SubscriptionsRouter(context, userEntitlementManager, courier);
  }
}
