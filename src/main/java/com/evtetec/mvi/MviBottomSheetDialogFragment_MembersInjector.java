/*
 * Fills an MviBottomSheetDialogFragment's injected members from two providers. The child-fragment
 * Android injector is written straight into the fragment's childFragmentInjector field. The MVI
 * dependency object of type D is then passed to injectDependencies. injectMembers takes one value
 * from each provider per call and applies them in that order. The static helpers let a caller set
 * a single member with a value it already holds.
 */
package com.evtetec.mvi;

import com.evtetec.dependencyinjection.MviModuleBase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MviBottomSheetDialogFragment_MembersInjector<D extends MviModuleBase<?, ?>> implements MembersInjector<MviBottomSheetDialogFragment<D>> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<D> providerProvider;

  public MviBottomSheetDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<D> providerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.providerProvider = providerProvider;
  }

  public static <D extends MviModuleBase<?, ?>> MembersInjector<MviBottomSheetDialogFragment<D>> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<D> providerProvider) {
    return new MviBottomSheetDialogFragment_MembersInjector<D>(childFragmentInjectorProvider, providerProvider);
  }

  @Override
  public void injectMembers(MviBottomSheetDialogFragment<D> instance) {
    // The injector field is assigned before injectDependencies runs, so childFragmentInjector is
    // already filled by the time the dependencies arrive.
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectInjectMviDependencies$libMviAndroid_release(instance, providerProvider.get());
  }

  public static <D extends MviModuleBase<?, ?>> void injectChildFragmentInjector(
      MviBottomSheetDialogFragment<D> instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    // This writes the field directly, so childFragmentInjector must stay non-private and reachable
    // from package com.evtetec.mvi.
    instance.childFragmentInjector = childFragmentInjector;
  }

  public static <D extends MviModuleBase<?, ?>> void injectInjectMviDependencies$libMviAndroid_release(
      MviBottomSheetDialogFragment<D> instance, D provider) {
    instance.injectDependencies(provider);
  }

  /**
   * The names the components call (from the static-only MviBottomSheetDialogFragmentMembersInjector copy).
   */
  public static <D extends MviModuleBase<?, ?>> void injectComponent(MviBottomSheetDialogFragment<D> instance,
      D component) {
    // This has the same effect as injectInjectMviDependencies$libMviAndroid_release and ends in
    // the same injectDependencies call.
    instance.injectDependencies(component);
  }

  /**
   * This writes the same childFragmentInjector field as injectChildFragmentInjector, so the two
   * helpers are interchangeable. No other field is touched.
   */
  public static <D extends MviModuleBase<?, ?>> void injectAndroidInjector(MviBottomSheetDialogFragment<D> instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.childFragmentInjector = androidInjector;
  }
}
