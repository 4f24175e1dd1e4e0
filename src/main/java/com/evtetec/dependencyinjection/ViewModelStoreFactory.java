/*
 * Supplies a ViewModelStoreOwner for injection by passing the AppCompatActivity from its provider
 * to ActivityDependencyModule.provideViewModelStoreOwner, letting injection sites depend on the
 * owner interface rather than the activity class.
 */
package com.evtetec.dependencyinjection;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelStoreFactory implements Factory<ViewModelStoreOwner> {
  public final ActivityDependencyModule module;
  public final Provider<AppCompatActivity> appCompatActivityProvider;

  public ViewModelStoreFactory(ActivityDependencyModule module,
      Provider<AppCompatActivity> appCompatActivityProvider) {
    this.module = module;
    this.appCompatActivityProvider = appCompatActivityProvider;
  }

  @Override
  public ViewModelStoreOwner get() {
    return provideViewModelStore(module, appCompatActivityProvider.get());
  }

  public static ViewModelStoreFactory create(ActivityDependencyModule module,
      Provider<AppCompatActivity> appCompatActivityProvider) {
    return new ViewModelStoreFactory(module, appCompatActivityProvider);
  }

  /**
   * A null owner from the module makes checkNotNullFromProvides throw NullPointerException, so
   * injection fails at lookup rather than later.
   */
  public static ViewModelStoreOwner provideViewModelStore(ActivityDependencyModule instance,
      AppCompatActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelStoreOwner(activity));
  }
}
