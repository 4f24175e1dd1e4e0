package com.evtetec.webapp.core.injection;

import androidx.lifecycle.j0;

import com.evtetec.webapp.core.WebAppFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that returns module.provideLifecycleOwner for the resolved WebAppFragment, typed
 * as j0.
 */
public final class LifecycleProviderFactory implements Factory<j0> {
  public final WebAppFragmentProviders module;

  public final Provider<WebAppFragment> stateProvider;

  public LifecycleProviderFactory(WebAppFragmentProviders module,
      Provider<WebAppFragment> state) {
    this.module = module;
    this.stateProvider = state;
  }

  public static LifecycleProviderFactory create(WebAppFragmentProviders module,
      Provider<WebAppFragment> state) {
    return new LifecycleProviderFactory(module, state);
  }

  public static j0 provideLifecycleOwner(WebAppFragmentProviders module, WebAppFragment state) {
    return Preconditions.e(module.provideLifecycleOwner(state));
  }

  /**
   * The fragment provider is asked again on every call. This factory keeps no result.
   */
  @Override
  public j0 get() {
    return provideLifecycleOwner(module, stateProvider.get());
  }
}
