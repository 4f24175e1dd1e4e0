package com.evtetec.cuento.webapp.darkmodetoggle.injection;

import com.evtetec.cuento.webapp.darkmodetoggle.DarkModeSettingsRepository;
import com.evtetec.cuento.webapp.darkmodetoggle.DarkModeToggleBrain;
import com.evtetec.cuento.webapp.darkmodetoggle.DarkModeToggleCommands;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the DarkModeToggleBrain from the DarkModeToggleCommands helper and the settings
 * repository.
 */
public final class DarkModeToggleBrainFactory implements Factory<DarkModeToggleBrain> {
  public final DarkModeToggleModule module;

  public final Provider<DarkModeToggleCommands> helperProvider;

  public final Provider<DarkModeSettingsRepository> viewProvider;

  public DarkModeToggleBrainFactory(
      DarkModeToggleModule module,
      Provider<DarkModeToggleCommands> helperProvider,
      Provider<DarkModeSettingsRepository> viewProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
    this.viewProvider = viewProvider;
  }

  public static DarkModeToggleBrainFactory create(
      DarkModeToggleModule module,
      Provider<DarkModeToggleCommands> helperProvider,
      Provider<DarkModeSettingsRepository> viewProvider) {
    return new DarkModeToggleBrainFactory(module, helperProvider, viewProvider);
  }

  public static DarkModeToggleBrain provideDarkModeToggleBrain(
      DarkModeToggleModule module,
      DarkModeToggleCommands helper,
      DarkModeSettingsRepository view) {
    // Argument order must match provideDarkModeToggleBrain(helper, view), since the two inputs
    // have different types.
    return Preconditions.checkNotNullFromProvides(module.provideDarkModeToggleBrain(helper, view));
  }

  @Override
  public DarkModeToggleBrain get() {
    // Java evaluates arguments left to right, so helperProvider.get() always runs before
    // viewProvider.get(). Keep that order if either provider has side effects.
    return provideDarkModeToggleBrain(module, helperProvider.get(), viewProvider.get());
  }
}
