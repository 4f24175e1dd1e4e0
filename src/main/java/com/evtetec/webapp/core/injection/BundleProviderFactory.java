/*
 * Supplies a Bundle for Dagger by asking WebAppFragmentProviders.provideArguments for the resolved
 * WebAppFragment. get resolves the fragment on each call and passes it, with the stored module, to
 * provideBundle. provideBundle throws if the module returns null.
 */
package com.evtetec.webapp.core.injection;

import android.os.Bundle;

import com.evtetec.webapp.core.WebAppFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BundleProviderFactory implements Factory<Bundle> {
  public final WebAppFragmentProviders module;

  public final Provider<WebAppFragment> stateProvider;

  public BundleProviderFactory(WebAppFragmentProviders module,
      Provider<WebAppFragment> state) {
    this.module = module;
    this.stateProvider = state;
  }

  public static BundleProviderFactory create(WebAppFragmentProviders module,
      Provider<WebAppFragment> state) {
    return new BundleProviderFactory(module, state);
  }

  /**
   * Whether repeated calls return the same Bundle depends on the module method.
   */
  public static Bundle provideBundle(WebAppFragmentProviders module, WebAppFragment state) {
    return Preconditions.checkNotNullFromProvides(module.provideArguments(state));
  }

  @Override
  public Bundle get() {
    return provideBundle(module, stateProvider.get());
  }
}
