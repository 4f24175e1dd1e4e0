/*
 * Fills a TCOnboardingActivity's injected fields from three providers. injectMembers sets the
 * Android injector through the DaggerAppCompatActivity injector, then the string helper and the
 * OneIdService. Each provider's get() is called once per injection, so the providers decide
 * whether the activity gets shared or fresh objects.
 */
package com.solrotix.droid.tc.ui.onboarding;

import com.evtetec.helper.app.StringHelper;
import com.solrotix.onboarding.OneIdService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TCOnboardingActivity_MembersInjector implements MembersInjector<TCOnboardingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<StringHelper> stringHelperProvider;

  private final Provider<OneIdService> oneIdServiceProvider;

  public TCOnboardingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<StringHelper> stringHelperProvider,
      Provider<OneIdService> oneIdServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.stringHelperProvider = stringHelperProvider;
    this.oneIdServiceProvider = oneIdServiceProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<TCOnboardingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<StringHelper> stringHelperProvider,
      Provider<OneIdService> oneIdServiceProvider) {
    return new TCOnboardingActivity_MembersInjector(androidInjectorProvider, stringHelperProvider, oneIdServiceProvider);
  }

  @Override
  public void injectMembers(TCOnboardingActivity instance) {
    // The base-class injector field is set before the activity's own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectStringHelper(instance, stringHelperProvider.get());
    injectOneIdService(instance, oneIdServiceProvider.get());
  }

  /**
   * Writes the field directly, so the activity's stringHelper and oneIdService fields must be
   * non-private and reachable from this package.
   */
  public static void injectStringHelper(TCOnboardingActivity instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }

  public static void injectOneIdService(TCOnboardingActivity instance, OneIdService oneIdService) {
    instance.oneIdService = oneIdService;
  }
}
