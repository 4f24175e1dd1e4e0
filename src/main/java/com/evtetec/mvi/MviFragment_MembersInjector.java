/*
 * Fills an MviFragment's injected members from two providers. The Android injector is set through
 * DaggerFragment_MembersInjector, and then the MVI dependency object of type D is handed to the
 * fragment's inject method. injectMembers draws one value from each provider per call and keeps
 * that order. injectComponent, injectMviComponent and the release-suffixed method all end in the
 * same inject call.
 */
package com.evtetec.mvi;

import com.evtetec.dependencyinjection.MviModuleBase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MviFragment_MembersInjector<D extends MviModuleBase<?, ?>> implements MembersInjector<MviFragment<D>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<D> providerProvider;

  public MviFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<D> providerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerProvider = providerProvider;
  }

  public static <D extends MviModuleBase<?, ?>> MembersInjector<MviFragment<D>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<D> providerProvider) {
    return new MviFragment_MembersInjector<D>(androidInjectorProvider, providerProvider);
  }

  @Override
  public void injectMembers(MviFragment<D> instance) {
    // Setting the Android injector first means inject(provider) runs only after the base
    // fragment's injector field has been assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectInjectMviDependencies$libMviAndroid_release(instance, providerProvider.get());
  }

  public static <D extends MviModuleBase<?, ?>> void injectInjectMviDependencies$libMviAndroid_release(
      MviFragment<D> instance, D provider) {
    instance.inject(provider);
  }

  /**
   * The names the components call (from the static-only MviFragmentMembersInjector copy).
   */
  public static <D extends MviModuleBase<?, ?>> void injectComponent(MviFragment<D> instance, D component) {
    instance.inject(component);
  }

  public static <D extends MviModuleBase<?, ?>> void injectMviComponent(MviFragment<D> instance, D component) {
    instance.inject(component);
  }

  public static <D extends MviModuleBase<?, ?>> void injectAndroidInjector(MviFragment<D> instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // This delegates to the base-class injector, so the field write stays inside
    // DaggerFragment_MembersInjector instead of touching the fragment directly.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector);
  }
}
