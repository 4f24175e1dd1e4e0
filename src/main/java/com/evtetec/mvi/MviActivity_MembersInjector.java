/*
 * Fills an MviActivity's injected members from two providers. The Android injector goes through
 * DaggerAppCompatActivity_MembersInjector, and the MVI dependency object of type D is handed to
 * the activity's injectDependencies. Instances hold only the two providers. The static methods let
 * a caller inject one member with a value it already holds.
 */
package com.evtetec.mvi;

import com.evtetec.dependencyinjection.MviModuleBase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MviActivity_MembersInjector<D extends MviModuleBase<?, ?>> implements MembersInjector<MviActivity<D>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<D> dependencyProvider;

  public MviActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<D> dependencyProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static <D extends MviModuleBase<?, ?>> MembersInjector<MviActivity<D>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<D> dependencyProvider) {
    return new MviActivity_MembersInjector<D>(androidInjectorProvider, dependencyProvider);
  }

  @Override
  public void injectMembers(MviActivity<D> instance) {
    // The Android injector is set before injectDependencies runs, so the base-class injector field
    // is already filled at that point. Each injectMembers call asks both providers for a value
    // again through get().
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectInjectMviDependencies$libMviAndroid_release(instance, dependencyProvider.get());
  }

  public static <D extends MviModuleBase<?, ?>> void injectInjectMviDependencies$libMviAndroid_release(
      MviActivity<D> instance, D dependencyProvider) {
    instance.injectDependencies(dependencyProvider);
  }

  /**
   * The names the components call (from the static-only MviActivityMembersInjector copy).
   */
  public static <D extends MviModuleBase<?, ?>> void injectComponent(MviActivity<D> instance, D component) {
    // injectComponent and injectMviComponent have the same effect as the release-suffixed method.
    // Each offers only another name for the same injectDependencies call.
    instance.injectDependencies(component);
  }

  public static <D extends MviModuleBase<?, ?>> void injectMviComponent(MviActivity<D> instance, D component) {
    instance.injectDependencies(component);
  }
}
