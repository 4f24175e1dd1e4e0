/*
 * Supplies an AssetReader for injection by passing the Application from its provider to
 * ApplicationHelperModule.provideStorageHelper. Each get() resolves the Application again and
 * calls the module again, so any sharing of one reader comes from scoping applied outside this
 * class.
 */
package com.evtetec.dependencyinjection;

import android.app.Application;

import com.evtetec.helper.app.AssetReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationHelperFactory implements Factory<AssetReader> {
  public final ApplicationHelperModule module;

  public final Provider<Application> applicationProvider;

  public ApplicationHelperFactory(ApplicationHelperModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AssetReader get() {
    return provideStorageHelper(module, applicationProvider.get());
  }

  public static ApplicationHelperFactory create(ApplicationHelperModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationHelperFactory(module, applicationProvider);
  }

  /**
   * A null from the module's provideStorageHelper triggers a NullPointerException via
   * checkNotNullFromProvides.
   */
  public static AssetReader provideStorageHelper(ApplicationHelperModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorageHelper(application));
  }
}
