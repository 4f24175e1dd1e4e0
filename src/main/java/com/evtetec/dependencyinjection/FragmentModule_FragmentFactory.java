/*
 * Exposes the module's Fragment as an injectable value: get() forwards to the static fragment
 * helper, which calls FragmentModule.fragment() and rejects null.
 */
package com.evtetec.dependencyinjection;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_FragmentFactory<T extends Fragment> implements Factory<Fragment> {
  private final FragmentModule<T> module;

  public FragmentModule_FragmentFactory(FragmentModule<T> module) {
    this.module = module;
  }

  @Override
  public Fragment get() {
    return fragment(module);
  }

  public static <T extends Fragment> FragmentModule_FragmentFactory<T> create(
      FragmentModule<T> module) {
    return new FragmentModule_FragmentFactory<>(module);
  }

  public static <T extends Fragment> Fragment fragment(FragmentModule<T> instance) {
    // The value is returned as plain Fragment rather than T, and a null from the module fails here
    // with NullPointerException instead of at its first use.
    return Preconditions.checkNotNullFromProvides(instance.fragment());
  }
}
