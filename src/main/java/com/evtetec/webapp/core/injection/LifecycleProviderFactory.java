/*
 * The stored module and fragment provider meet in get, which resolves a fragment on each call and
 * routes it through provideLifecycleOwner. A null owner from the module is rejected there with an
 * exception.
 */
package com.evtetec.webapp.core.injection;

import androidx.lifecycle.ViewModelStoreOwner;

import com.evtetec.webapp.core.WebAppFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that returns module.provideLifecycleOwner for the resolved WebAppFragment, typed
 * as ViewModelStoreOwner.
 */
public final class LifecycleProviderFactory implements Factory<ViewModelStoreOwner> {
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

  /**
   * Takes an already resolved fragment, so it can be called without a factory instance; the module
   * method alone determines which owner comes back.
   */
  public static ViewModelStoreOwner provideLifecycleOwner(WebAppFragmentProviders module, WebAppFragment state) {
    return Preconditions.checkNotNullFromProvides(module.provideLifecycleOwner(state));
  }

  @Override
  public ViewModelStoreOwner get() {
    return provideLifecycleOwner(module, stateProvider.get());
  }
}
