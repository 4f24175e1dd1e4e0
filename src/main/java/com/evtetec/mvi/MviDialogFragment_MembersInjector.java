/*
 * Fills an MviDialogFragment's injected members from two providers. Here D is bounded by
 * AndroidMviCycleHostDependencies rather than by MviModuleBase, as the other injectors use.
 * injectMembers first writes the child-fragment injector into the fragment's childFragmentInjector
 * field. It then passes the D value to the fragment's injectMviDependencies$app method.
 */
package com.evtetec.mvi;

import com.evtetec.dependencyinjection.AndroidMviCycleHostDependencies;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MviDialogFragment_MembersInjector<D extends AndroidMviCycleHostDependencies<?, ?>> implements MembersInjector<MviDialogFragment<D>> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<D> providerProvider;

  public MviDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<D> providerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.providerProvider = providerProvider;
  }

  public static <D extends AndroidMviCycleHostDependencies<?, ?>> MembersInjector<MviDialogFragment<D>> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<D> providerProvider) {
    return new MviDialogFragment_MembersInjector<D>(childFragmentInjectorProvider, providerProvider);
  }

  @Override
  public void injectMembers(MviDialogFragment<D> instance) {
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Each injectMembers call takes a new get() from both providers. Whether the same objects come
    // back each time depends on how those providers are scoped.
    injectInjectMviDependencies$libMviAndroid_release(instance, providerProvider.get());
  }

  public static <D extends AndroidMviCycleHostDependencies<?, ?>> void injectChildFragmentInjector(
      MviDialogFragment<D> instance, DispatchingAndroidInjector<Object> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }

  public static <D extends AndroidMviCycleHostDependencies<?, ?>> void injectInjectMviDependencies$libMviAndroid_release(
      MviDialogFragment<D> instance, D provider) {
    // The dependencies reach the fragment through injectMviDependencies$app, not
    // injectDependencies, so renaming that member means changing this call too.
    instance.injectMviDependencies$app(provider);
  }
}
