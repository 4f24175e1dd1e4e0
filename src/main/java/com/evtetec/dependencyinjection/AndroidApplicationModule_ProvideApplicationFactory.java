/*
 * Supplies the application as a plain Application: get() forwards to the static
 * provideApplication, which calls the module's provideApplication and passes the result through
 * Dagger's Preconditions so that a null fails at once. The type parameter T only has to match the
 * module's type. Whatever T is, this factory exposes the value as Application.
 */
package com.evtetec.dependencyinjection;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for [provideApplication] pass through in the [AndroidApplicationModule]
 *
 * Calls [AndroidApplicationModule.provideApplication] and does a null check
 */
public final class AndroidApplicationModule_ProvideApplicationFactory<T extends Application> implements Factory<Application> {
  private final AndroidApplicationModule<T> module;

  public AndroidApplicationModule_ProvideApplicationFactory(AndroidApplicationModule<T> module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static <T extends Application> com.evtetec.dependencyinjection.AndroidApplicationModule_ProvideApplicationFactory<T> create(
      AndroidApplicationModule<T> module) {
    return new com.evtetec.dependencyinjection.AndroidApplicationModule_ProvideApplicationFactory<T>(module);
  }

  public static <T extends Application> Application provideApplication(
      AndroidApplicationModule<T> instance) {
    // Returns the module's Application unchanged when it is not null; a null raises a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
