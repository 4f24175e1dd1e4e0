/*
 * Provides a String by passing the Bundle from its provider to MainActivityMviModule.getDeepLink,
 * which decides how the string is read from that bundle.
 */
package com.evtetec.tournamentchallenge.injection;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BundleStringFactory implements Factory<String> {
  public final MainActivityMviModule module;

  public final Provider<Bundle> bundleProvider;

  public BundleStringFactory(final MainActivityMviModule module,
      final Provider<Bundle> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  public static BundleStringFactory create(final MainActivityMviModule module,
      final Provider<Bundle> bundleProvider) {
    return new BundleStringFactory(module, bundleProvider);
  }

  public static String getDeepLink(final MainActivityMviModule instance,
      final Bundle bundle) {
    // A null result is rejected with NullPointerException. Callers therefore never receive null,
    // and the module must return a non-null string even when the bundle holds no link.
    return Preconditions.checkNotNullFromProvides(instance.getDeepLink(bundle));
  }

  @Override
  public String get() {
    return getDeepLink(module, bundleProvider.get());
  }
}
