/*
 * Supplies a ThemedDrawableHelper for injection: get() takes the Activity from its provider and
 * passes it, with the ActivityHelperModule, to provideThemedDrawableHelper on every call.
 */
package com.evtetec.dependencyinjection;

import android.app.Activity;

import com.evtetec.helper.app.ThemedDrawableHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThemedDrawableHelperFactory implements Factory<ThemedDrawableHelper> {
  public final ActivityHelperModule module;

  public final Provider<Activity> activityProvider;

  public ThemedDrawableHelperFactory(ActivityHelperModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ThemedDrawableHelper get() {
    return provideThemedDrawableHelper(module, activityProvider.get());
  }

  public static ThemedDrawableHelperFactory create(ActivityHelperModule module,
      Provider<Activity> activityProvider) {
    return new ThemedDrawableHelperFactory(module, activityProvider);
  }

  /**
   * The helper comes from the module's provideAppResourcesHelper method; a null there makes
   * checkNotNullFromProvides throw NullPointerException instead of injecting null.
   */
  public static ThemedDrawableHelper provideThemedDrawableHelper(ActivityHelperModule instance,
      Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppResourcesHelper(activity));
  }
}
