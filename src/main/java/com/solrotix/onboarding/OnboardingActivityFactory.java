package com.solrotix.onboarding;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory: each get() passes the Activity the provider currently supplies to the module's
 * createLoginFlow.
 */
public final class OnboardingActivityFactory implements Factory<OneIdRequestData> {
  public final OneIdFlowFactory module;

  public final Provider<Activity> activityProvider;

  public OnboardingActivityFactory(OneIdFlowFactory module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public OneIdRequestData get() {
    return provideFromActivity(module, activityProvider.get());
  }

  public static OnboardingActivityFactory create(OneIdFlowFactory module,
      Provider<Activity> activityProvider) {
    return new OnboardingActivityFactory(module, activityProvider);
  }

  /**
   * Static so generated code can call the module directly without building a factory.
   */
  public static OneIdRequestData provideFromActivity(OneIdFlowFactory instance, Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.createLoginFlow(activity));
  }
}
