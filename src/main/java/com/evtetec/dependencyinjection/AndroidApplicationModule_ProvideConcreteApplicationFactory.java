/*
 * Supplies the application under its own type T: get() forwards to the static
 * provideConcreteApplication, which calls the module's provideConcreteApplication and checks
 * through Dagger's Preconditions that the result is not null. Unlike the Application-typed
 * factory, callers here receive T and can use members of their own subclass.
 */
package com.evtetec.dependencyinjection;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for [provideConcreteApplication] pass through in the [AndroidApplicationModule]
 *
 * Calls [AndroidApplicationModule.provideConcreteApplication] and does a null check
 */
public final class AndroidApplicationModule_ProvideConcreteApplicationFactory<T extends Application> implements Factory<T> {
  private final AndroidApplicationModule<T> module;

  public AndroidApplicationModule_ProvideConcreteApplicationFactory(AndroidApplicationModule<T> module) {
    this.module = module;
  }

  @Override
  public T get() {
    return provideConcreteApplication(module);
  }

  public static <T extends Application> com.evtetec.dependencyinjection.AndroidApplicationModule_ProvideConcreteApplicationFactory<T> create(
      AndroidApplicationModule<T> module) {
    return new com.evtetec.dependencyinjection.AndroidApplicationModule_ProvideConcreteApplicationFactory<T>(module);
  }

  public static <T extends Application> T provideConcreteApplication(
      AndroidApplicationModule<T> instance) {
    // The checked value is returned typed as T, the same type parameter the module was declared
    // with.
    return (T) Preconditions.checkNotNullFromProvides(instance.provideConcreteApplication());
  }
}
