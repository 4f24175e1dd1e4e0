package com.evtetec.cuento.webapp.darkmodetoggle.injection;

import com.evtetec.cuento.webapp.darkmodetoggle.DarkModeSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the DarkModeSettingsRepository, built from
 * WebAppDarkModeToggleDependencies.
 */
public final class DarkModeSettingsRepositoryFactory implements Factory<DarkModeSettingsRepository> {
  public final DarkModeToggleModule module;

  public final Provider<WebAppDarkModeToggleDependencies> configProvider;

  public DarkModeSettingsRepositoryFactory(
      DarkModeToggleModule module, Provider<WebAppDarkModeToggleDependencies> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static DarkModeSettingsRepositoryFactory create(
      DarkModeToggleModule module, Provider<WebAppDarkModeToggleDependencies> configProvider) {
    return new DarkModeSettingsRepositoryFactory(module, configProvider);
  }

  /**
   * The repository returned here has the type DarkModeToggleBrainFactory's viewProvider
   * expects.
   */
  public static DarkModeSettingsRepository provideSettingsRepository(
      DarkModeToggleModule module, WebAppDarkModeToggleDependencies config) {
    return Preconditions.checkNotNullFromProvides(module.provideSettingsRepository(config));
  }

  @Override
  public DarkModeSettingsRepository get() {
    return provideSettingsRepository(module, configProvider.get());
  }
}
