/*
 * Provides the SavedStateRegistry that FragmentModule returns. The instance get() and the static
 * savedStateRegistry share one path, and that path rejects a null registry.
 */
package com.evtetec.dependencyinjection;

import androidx.fragment.app.Fragment;
import androidx.savedstate.SavedStateRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_SavedStateRegistryFactory<T extends Fragment> implements Factory<SavedStateRegistry> {
  private final FragmentModule<T> module;

  public FragmentModule_SavedStateRegistryFactory(FragmentModule<T> module) {
    this.module = module;
  }

  @Override
  public SavedStateRegistry get() {
    return savedStateRegistry(module);
  }

  public static <T extends Fragment> FragmentModule_SavedStateRegistryFactory<T> create(
      FragmentModule<T> module) {
    return new FragmentModule_SavedStateRegistryFactory<>(module);
  }

  public static <T extends Fragment> SavedStateRegistry savedStateRegistry(FragmentModule<T> instance) {
    // Nothing is stored, so the module is asked on every call. If it returns null,
    // checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.savedStateRegistry());
  }
}
