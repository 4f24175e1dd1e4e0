/*
 * Supplies a FragmentSideEffectRouter from a TagMappedFragmentProvider keyed by String and a
 * BaseCourier. get calls the two providers in that order. provideRouter passes their values to the
 * module's provideFullscreenRouter and null-checks the result.
 */
package com.evtetec.mediaplayer.fullscreen.injection;

import com.evtetec.courier.BaseCourier;
import com.evtetec.mediaplayer.fullscreen.router.FragmentSideEffectRouter;
import com.evtetec.mvi.viewmodel.TagMappedFragmentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FullscreenPlayerRouterFactory implements Factory<FragmentSideEffectRouter> {
  public final FullscreenPlayerMviModule module;

  /**
   * Yields the TagMappedFragmentProvider with String keys that becomes the module's first
   * argument.
   */
  public final Provider<TagMappedFragmentProvider<String>> viewModelProvider;

  public final Provider<BaseCourier> courierProvider;

  public FullscreenPlayerRouterFactory(FullscreenPlayerMviModule module,
      Provider<TagMappedFragmentProvider<String>> viewModelProvider,
      Provider<BaseCourier> courierProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
    this.courierProvider = courierProvider;
  }

  @Override
  public FragmentSideEffectRouter get() {
    return provideRouter(module, viewModelProvider.get(), courierProvider.get());
  }

  public static FullscreenPlayerRouterFactory create(FullscreenPlayerMviModule module,
      Provider<TagMappedFragmentProvider<String>> viewModelProvider,
      Provider<BaseCourier> courierProvider) {
    return new FullscreenPlayerRouterFactory(module, viewModelProvider, courierProvider);
  }

  /**
   * This method is named provideRouter but calls the module's provideFullscreenRouter. A null
   * return throws NullPointerException.
   */
  public static FragmentSideEffectRouter provideRouter(FullscreenPlayerMviModule instance,
      TagMappedFragmentProvider<String> viewModel, BaseCourier courier) {
    return Preconditions.checkNotNullFromProvides(instance.provideFullscreenRouter(viewModel, courier));
  }
}
