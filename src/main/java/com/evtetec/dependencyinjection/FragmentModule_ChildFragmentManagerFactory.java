/*
 * Supplies a FragmentManager by asking FragmentModule for its child fragment manager. The instance
 * get() and the static childFragmentManager both run through the same null check, so either entry
 * point yields the same checked value.
 */
package com.evtetec.dependencyinjection;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ChildFragmentManagerFactory<T extends Fragment> implements Factory<FragmentManager> {
  private final FragmentModule<T> module;

  public FragmentModule_ChildFragmentManagerFactory(FragmentModule<T> module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return childFragmentManager(module);
  }

  public static <T extends Fragment> FragmentModule_ChildFragmentManagerFactory<T> create(
      FragmentModule<T> module) {
    return new FragmentModule_ChildFragmentManagerFactory<T>(module);
  }

  public static <T extends Fragment> FragmentManager childFragmentManager(FragmentModule<T> instance) {
    // Throws NullPointerException if the module returns null. No result is cached, so each get()
    // asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.childFragmentManager());
  }
}
