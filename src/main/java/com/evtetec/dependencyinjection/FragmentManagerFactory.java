package com.evtetec.dependencyinjection;

import androidx.fragment.app.j;
import androidx.fragment.app.w;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentManagerFactory implements Factory<w> {
  public final ActivityDependencyModule module;

  public final Provider<j> supportProvider;

  public FragmentManagerFactory(ActivityDependencyModule module,
      Provider<j> supportProvider) {
    this.module = module;
    this.supportProvider = supportProvider;
  }

  /**
   * The provider's value goes to provideSupportFragmentManager on each call. No result is stored,
   * so any reuse comes from the provider or the module.
   */
  @Override
  public w get() {
    return provideFragmentManager(module, supportProvider.get());
  }

  public static FragmentManagerFactory create(ActivityDependencyModule module,
      Provider<j> supportProvider) {
    return new FragmentManagerFactory(module, supportProvider);
  }

  public static w provideFragmentManager(ActivityDependencyModule instance,
      j support) {
    return Preconditions.e(instance.provideSupportFragmentManager(support));
  }
}
