/*
 * Supplies the ToastCreator for the subscriptions view by combining an Android Activity with a
 * PaywallConfigurationManagerProvider in SubscriptionsViewModule.provideToastCreator. Both
 * dependencies sit behind Providers and are resolved only inside get(), the activity first and
 * then the configuration. The static provideToastCreator makes the module call and rejects a null
 * result.
 */
package com.evtetec.paywall.subscriptions.injection;

import android.app.Activity;

import com.evtetec.paywall.implementation.PaywallConfigurationManagerProvider;
import com.solrotix.billing.nudge.ToastCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionsViewModule_ProvideToastCreatorFactory
    implements Factory<ToastCreator> {
  private final SubscriptionsViewModule module;

  private final Provider<Activity> activityProvider;

  /**
   * This is a Provider of a PaywallConfigurationManagerProvider object, which adds a second level
   * of indirection: get() yields that object, and that object is what the module receives.
   */
  private final Provider<PaywallConfigurationManagerProvider> paywallConfigurationManagerProvider;

  public SubscriptionsViewModule_ProvideToastCreatorFactory(
      SubscriptionsViewModule module,
      Provider<Activity> activityProvider,
      Provider<PaywallConfigurationManagerProvider> paywallConfigurationManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.paywallConfigurationManagerProvider = paywallConfigurationManagerProvider;
  }

  @Override
  public ToastCreator get() {
    return provideToastCreator(module, activityProvider.get(), paywallConfigurationManagerProvider.get());
  }

  public static SubscriptionsViewModule_ProvideToastCreatorFactory create(
      SubscriptionsViewModule module,
      Provider<Activity> activityProvider,
      Provider<PaywallConfigurationManagerProvider> paywallConfigurationManagerProvider) {
    return new SubscriptionsViewModule_ProvideToastCreatorFactory(module, activityProvider, paywallConfigurationManagerProvider);
  }

  public static ToastCreator provideToastCreator(
      SubscriptionsViewModule instance,
      Activity activity,
      PaywallConfigurationManagerProvider paywallConfigurationManager) {
    // A null ToastCreator from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideToastCreator(activity, paywallConfigurationManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
