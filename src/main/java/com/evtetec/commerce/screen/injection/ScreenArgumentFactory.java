package com.evtetec.commerce.screen.injection;

import android.os.Bundle;

import com.evtetec.commerce.screen.view.Screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Converts the Bundle into a Screen, the type that ScreenStyleFactory and
 * InitialActionFactory consume. The bundle is fetched on every call, and no argument is
 * cached here.
 */
public final class ScreenArgumentFactory implements Factory<Screen> {
  public final ScreenMviModule module;

  public final Provider<Bundle> bundleProvider;

  public ScreenArgumentFactory(ScreenMviModule module, Provider<Bundle> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public Screen get() {
    return getScreenArgument(module, bundleProvider.get());
  }

  public static ScreenArgumentFactory create(ScreenMviModule module,
      Provider<Bundle> bundleProvider) {
    return new ScreenArgumentFactory(module, bundleProvider);
  }

  public static Screen getScreenArgument(ScreenMviModule instance, Bundle bundle) {
    return Preconditions.checkNotNullFromProvides(instance.getScreenArgument(bundle));
  }
}
