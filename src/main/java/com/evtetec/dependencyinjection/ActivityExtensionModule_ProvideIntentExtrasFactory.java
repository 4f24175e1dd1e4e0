/*
 * Supplies the Bundle of extras from an Intent: get() gets an Intent from the injected provider
 * and passes it to the module's provideIntentExtras. The result is returned only after Dagger's
 * Preconditions has checked that it is not null. No Bundle is kept between calls, so each get()
 * repeats both steps.
 */
package com.evtetec.dependencyinjection;

import android.content.Intent;
import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for [provideIntentExtras] pass through in the [ActivityExtensionModule]
 *
 * Calls [ActivityExtensionModule.provideIntentExtras] and does a null check
 */
public final class ActivityExtensionModule_ProvideIntentExtrasFactory implements Factory<Bundle> {
  private final ActivityExtensionModule module;

  private final Provider<Intent> intentProvider;

  public ActivityExtensionModule_ProvideIntentExtrasFactory(
      com.evtetec.dependencyinjection.ActivityExtensionModule module,
      Provider<Intent> intentProvider) {
    this.module = module;
    this.intentProvider = intentProvider;
  }

  @Override
  public Bundle get() {
    // The Intent provider is asked again on every call, because this factory holds only providers
    // and never values.
    return provideIntentExtras(module, intentProvider.get());
  }

  public static com.evtetec.dependencyinjection.ActivityExtensionModule_ProvideIntentExtrasFactory create(
      com.evtetec.dependencyinjection.ActivityExtensionModule module,
      Provider<Intent> intentProvider) {
    return new com.evtetec.dependencyinjection.ActivityExtensionModule_ProvideIntentExtrasFactory(
        module, intentProvider);
  }

  public static Bundle provideIntentExtras(
      com.evtetec.dependencyinjection.ActivityExtensionModule instance, Intent intent) {
    // If the module returns null this throws a NullPointerException, so a class that injects the
    // Bundle never receives null; otherwise the module's Bundle is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideIntentExtras(intent));
  }
}
