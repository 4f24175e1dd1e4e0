/*
 * Supplies the String argument that the module's readUrlArgument pulls out of a Bundle, asking
 * bundleProvider for that Bundle each time get runs.
 */
package com.solrotix.linklanguage.injection;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LinkLanguageArgumentFactory implements Factory<String> {
  public final LinkLanguageMviModule module;

  public final Provider<Bundle> bundleProvider;

  public LinkLanguageArgumentFactory(LinkLanguageMviModule module,
      Provider<Bundle> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  public static LinkLanguageArgumentFactory create(LinkLanguageMviModule module,
      Provider<Bundle> bundleProvider) {
    return new LinkLanguageArgumentFactory(module, bundleProvider);
  }

  public static String provideInstance(LinkLanguageMviModule module, Bundle bundle) {
    // A null from readUrlArgument throws NullPointerException here, so an absent argument fails
    // when the value is requested rather than later.
    return Preconditions.checkNotNullFromProvides(module.readUrlArgument(bundle));
  }

  @Override
  public String get() {
    return
        provideInstance(module, bundleProvider.get());
  }
}
