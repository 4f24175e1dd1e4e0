/*
 * Supplies OneIdRequestData by passing the Activity from activityProvider to the module's
 * provideOneIdRequestData. get() repeats this on every call and caches nothing, so any scoping
 * must come from whatever wraps this factory. The static method lets a caller supply an Activity
 * directly.
 */
package com.solrotix.onboarding;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OneIdRequesterModule_ProvideOneIdRequestDataFactory implements Factory<OneIdRequestData> {
  private final OneIdRequesterModule module;

  private final Provider<Activity> activityProvider;

  public OneIdRequesterModule_ProvideOneIdRequestDataFactory(OneIdRequesterModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public OneIdRequestData get() {
    return provideOneIdRequestData(module, activityProvider.get());
  }

  public static OneIdRequesterModule_ProvideOneIdRequestDataFactory create(OneIdRequesterModule module,
      Provider<Activity> activityProvider) {
    return new OneIdRequesterModule_ProvideOneIdRequestDataFactory(module, activityProvider);
  }

  public static OneIdRequestData provideOneIdRequestData(OneIdRequesterModule instance,
      Activity activity) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // consumers never receive a null OneIdRequestData.
    return Preconditions.checkNotNullFromProvides(instance.provideOneIdRequestData(activity));
  }
}
