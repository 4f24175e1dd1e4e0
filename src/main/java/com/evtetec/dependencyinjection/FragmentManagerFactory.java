/*
 * Supplies a FragmentManager for injection by passing the FragmentActivity from its provider to
 * ActivityDependencyModule.provideSupportFragmentManager. Each get() resolves the activity again,
 * so the manager returned follows whichever activity the provider currently yields.
 */
package com.evtetec.dependencyinjection;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentManagerFactory implements Factory<FragmentManager> {
  public final ActivityDependencyModule module;

  public final Provider<FragmentActivity> supportProvider;

  public FragmentManagerFactory(ActivityDependencyModule module,
      Provider<FragmentActivity> supportProvider) {
    this.module = module;
    this.supportProvider = supportProvider;
  }

  @Override
  public FragmentManager get() {
    return provideFragmentManager(module, supportProvider.get());
  }

  public static FragmentManagerFactory create(ActivityDependencyModule module,
      Provider<FragmentActivity> supportProvider) {
    return new FragmentManagerFactory(module, supportProvider);
  }

  /**
   * A null from the module is rejected by checkNotNullFromProvides with a NullPointerException
   * rather than injected.
   */
  public static FragmentManager provideFragmentManager(ActivityDependencyModule instance,
      FragmentActivity support) {
    return Preconditions.checkNotNullFromProvides(instance.provideSupportFragmentManager(support));
  }
}
