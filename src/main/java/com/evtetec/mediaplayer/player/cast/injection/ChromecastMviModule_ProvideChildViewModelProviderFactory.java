/*
 * Supplies a TagFragmentViewModelProvider<Integer> by passing a FragmentManager from its provider
 * to ChromecastMviModule.provideChildViewModelProvider. Each get() fetches the FragmentManager
 * again, so the result is tied to whatever manager the provider returns at that moment. A null
 * result from the module ends in a NullPointerException.
 */
package com.evtetec.mediaplayer.player.cast.injection;

import androidx.fragment.app.FragmentManager;

import com.evtetec.mvi.viewmodel.TagFragmentViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChromecastMviModule_ProvideChildViewModelProviderFactory implements Factory<TagFragmentViewModelProvider<Integer>> {
  private final ChromecastMviModule module;

  /**
   * The FragmentManager the child view-model provider is created with; it is not cached here.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;

  public ChromecastMviModule_ProvideChildViewModelProviderFactory(ChromecastMviModule module,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public TagFragmentViewModelProvider<Integer> get() {
    return provideChildViewModelProvider(module, fragmentManagerProvider.get());
  }

  public static ChromecastMviModule_ProvideChildViewModelProviderFactory create(
      ChromecastMviModule module, Provider<FragmentManager> fragmentManagerProvider) {
    return new ChromecastMviModule_ProvideChildViewModelProviderFactory(module, fragmentManagerProvider);
  }

  /**
   * Static, so a component can call the module method directly with an already resolved
   * FragmentManager.
   */
  public static TagFragmentViewModelProvider<Integer> provideChildViewModelProvider(
      ChromecastMviModule instance, FragmentManager fragmentManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideChildViewModelProvider(fragmentManager));
  }
}
