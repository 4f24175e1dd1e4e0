package com.evtetec.commerce.container.injection;

import androidx.fragment.app.FragmentManager;

import com.evtetec.mvi.viewmodel.TagMappedFragmentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds TagMappedFragmentProvider<String> through the module. No instance is cached here, so every
 * get() reaches the module again.
 */
public final class TagMappedFragmentProviderFactory implements Factory<TagMappedFragmentProvider<String>> {
  public final CommerceContainerViewModelModule module;

  public final Provider<FragmentManager> fragmentProvider;

  public TagMappedFragmentProviderFactory(CommerceContainerViewModelModule module,
      Provider<FragmentManager> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TagMappedFragmentProvider<String> get() {
    // The fragment provider is read on every call, not once when this factory is built.
    return provideChildViewModelProvider(module, fragmentProvider.get());
  }

  public static TagMappedFragmentProviderFactory create(CommerceContainerViewModelModule module,
      Provider<FragmentManager> fragmentProvider) {
    return new TagMappedFragmentProviderFactory(module, fragmentProvider);
  }

  public static TagMappedFragmentProvider<String> provideChildViewModelProvider(CommerceContainerViewModelModule instance,
      FragmentManager fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideChildViewModelProvider(fragment));
  }
}
