/*
 * Fills LaunchActivity's injected fields from three providers. injectMembers asks every provider
 * for a value on each call and assigns them in a fixed order: the Android injector through the
 * DaggerAppCompatActivity helper, then the entitlement manager, then the onboarding helper. The
 * static inject methods write the fields directly, so those fields in LaunchActivity are
 * package-visible rather than private.
 */
package com.solrotix.droid.tc.ui;

import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.droid.tc.onboarding.OnboardingHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider;

  private final Provider<OnboardingHelper> onboardingHelperProvider;

  public LaunchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider,
      Provider<OnboardingHelper> onboardingHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseUserEntitlementManagerProvider = baseUserEntitlementManagerProvider;
    this.onboardingHelperProvider = onboardingHelperProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<LaunchActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider,
      Provider<OnboardingHelper> onboardingHelperProvider) {
    return new LaunchActivity_MembersInjector(androidInjectorProvider, baseUserEntitlementManagerProvider, onboardingHelperProvider);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    // The superclass injector is set before this class's own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBaseUserEntitlementManager(instance, baseUserEntitlementManagerProvider.get());
    injectOnboardingHelper(instance, onboardingHelperProvider.get());
  }

  /**
   * This can set a single field directly, without going through a provider.
   */
  public static void injectBaseUserEntitlementManager(LaunchActivity instance,
      BaseUserEntitlementManager baseUserEntitlementManager) {
    instance.baseUserEntitlementManager = baseUserEntitlementManager;
  }

  public static void injectOnboardingHelper(LaunchActivity instance, OnboardingHelper onboardingHelper) {
    instance.onboardingHelper = onboardingHelper;
  }
}
