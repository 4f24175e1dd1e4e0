/*
 * Supplies the Intent of the current Activity: get() gets an Activity from the injected provider
 * and passes it to the module's provideIntent. Dagger's Preconditions rules out a null result
 * before it is returned. Nothing is cached, so each get() asks for the Activity and calls the
 * module again.
 */
package com.evtetec.dependencyinjection;

import android.app.Activity;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for [provideIntent] pass through in the [ActivityExtensionModule]
 *
 * Calls [ActivityExtensionModule.provideIntent] and does a null check
 */
public final class ActivityExtensionModule_ProvideIntentFactory implements Factory<Intent> {
  private final ActivityExtensionModule module;

  private final Provider<Activity> activityProvider;

  public ActivityExtensionModule_ProvideIntentFactory(
      com.evtetec.dependencyinjection.ActivityExtensionModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    // The Activity is resolved before the module is called, so a failing Activity provider means
    // provideIntent is never reached.
    return provideIntent(module, activityProvider.get());
  }

  public static com.evtetec.dependencyinjection.ActivityExtensionModule_ProvideIntentFactory create(
      com.evtetec.dependencyinjection.ActivityExtensionModule module,
      Provider<Activity> activityProvider) {
    return new com.evtetec.dependencyinjection.ActivityExtensionModule_ProvideIntentFactory(module,
        activityProvider);
  }

  public static Intent provideIntent(
      com.evtetec.dependencyinjection.ActivityExtensionModule instance, Activity activity) {
    // A null from the module fails here with a NullPointerException instead of reaching the class
    // that asked for an Intent.
    return Preconditions.checkNotNullFromProvides(instance.provideIntent(activity));
  }
}
