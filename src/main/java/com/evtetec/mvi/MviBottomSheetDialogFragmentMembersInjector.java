package com.evtetec.mvi;

import com.evtetec.dependencyinjection.MviModuleBase;

import dagger.android.DispatchingAndroidInjector;
import dagger.b_2;

public final class MviBottomSheetDialogFragmentMembersInjector<D extends MviModuleBase<?, ?>> implements b_2<MviBottomSheetDialogFragment<D>> {
  public static <D extends MviModuleBase<?, ?>> void injectAndroidInjector(
      MviBottomSheetDialogFragment<D> instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // A direct field write, so childFragmentInjector must stay visible within this package. No null
    // check is done.
    instance.childFragmentInjector = androidInjector;
  }

  public static <D extends MviModuleBase<?, ?>> void injectComponent(
      MviBottomSheetDialogFragment<D> instance, D component) {
    // Delegates to injectDependencies rather than setting a field.
    instance.injectDependencies(component);
  }
}
