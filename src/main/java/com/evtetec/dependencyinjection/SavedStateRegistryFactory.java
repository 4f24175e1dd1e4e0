/*
 * Supplies a SavedStateRegistry for injection by passing the AppCompatActivity from its provider
 * to ActivityDependencyModule.provideSavedStateRegistry. Each get() resolves the activity again
 * and calls the module again; nothing is cached, so the registry follows the activity the provider
 * currently returns.
 */
package com.evtetec.dependencyinjection;

import androidx.appcompat.app.AppCompatActivity;
import androidx.savedstate.SavedStateRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedStateRegistryFactory implements Factory<SavedStateRegistry> {
  public final ActivityDependencyModule module;

  public final Provider<AppCompatActivity> appCompatActivityProvider;

  public SavedStateRegistryFactory(ActivityDependencyModule module,
      Provider<AppCompatActivity> appCompatActivityProvider) {
    this.module = module;
    this.appCompatActivityProvider = appCompatActivityProvider;
  }

  @Override
  public SavedStateRegistry get() {
    return provideSavedStateRegistry(module, appCompatActivityProvider.get());
  }

  public static SavedStateRegistryFactory create(ActivityDependencyModule module,
      Provider<AppCompatActivity> appCompatActivityProvider) {
    return new SavedStateRegistryFactory(module, appCompatActivityProvider);
  }

  /**
   * A null registry from the module is turned into a NullPointerException by
   * checkNotNullFromProvides.
   */
  public static SavedStateRegistry provideSavedStateRegistry(ActivityDependencyModule instance,
      AppCompatActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateRegistry(activity));
  }
}
