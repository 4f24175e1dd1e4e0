package com.evtetec.mvi;

import com.evtetec.dependencyinjection.AndroidMviCycleHostDependencies;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills a MviFragment. Its android injector goes through DaggerFragment_MembersInjector, and the
 * MVI dependencies are passed to the fragment afterwards.
 */
public final class MviFragment_MembersInjector<D extends AndroidMviCycleHostDependencies<?, ?>> implements MembersInjector<MviFragment<D>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<D> providerProvider;

  public MviFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<D> providerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerProvider = providerProvider;
  }

  public static <D extends AndroidMviCycleHostDependencies<?, ?>> MembersInjector<MviFragment<D>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<D> providerProvider) {
    return new MviFragment_MembersInjector<D>(androidInjectorProvider, providerProvider);
  }

  @Override
  public void injectMembers(MviFragment<D> instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectInjectMviDependencies$libMviAndroid_release(instance, providerProvider.get());
  }

  public static <D extends AndroidMviCycleHostDependencies<?, ?>> void injectInjectMviDependencies$libMviAndroid_release(
      MviFragment<D> instance, D provider) {
    // This targets the Kotlin internal method by its mangled name, so renaming it on MviFragment
    // requires updating this call.
    instance.injectMviDependencies$libMviAndroid_release(provider);
  }
}
