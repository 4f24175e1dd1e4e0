package com.evtetec.commerce.container.injection;

import androidx.fragment.app.w;

import com.evtetec.mvi.viewmodel.ChildViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds ChildViewModelProvider<String> through the module. No instance is cached here, so every
 * get() reaches the module again.
 */
public final class ContainerTagFactory implements Factory<ChildViewModelProvider<String>> {
  public final CommerceContainerViewModelModule module;

  public final Provider<w> fragmentProvider;

  public ContainerTagFactory(CommerceContainerViewModelModule module,
      Provider<w> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ChildViewModelProvider<String> get() {
    // The fragment provider is read on every call, not once when this factory is built.
    return provideContainerTag(module, fragmentProvider.get());
  }

  public static ContainerTagFactory create(CommerceContainerViewModelModule module,
      Provider<w> fragmentProvider) {
    return new ContainerTagFactory(module, fragmentProvider);
  }

  public static ChildViewModelProvider<String> provideContainerTag(CommerceContainerViewModelModule instance,
      w fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideChildViewModelProvider(fragment));
  }
}
