package com.evtetec.dependencyinjection;

import android.app.Application;

import com.evtetec.helper.app.AssetReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces an AssetReader from the module's provideStorageHelper, built from the Application.
 */
public final class AssetReaderFactory implements Factory<AssetReader> {
  private final ApplicationHelperModule module;

  private final Provider<Application> applicationProvider;

  public AssetReaderFactory(ApplicationHelperModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AssetReader get() {
    return provideStorageHelper(module, applicationProvider.get());
  }

  public static AssetReaderFactory create(ApplicationHelperModule module,
      Provider<Application> applicationProvider) {
    return new AssetReaderFactory(module, applicationProvider);
  }

  public static AssetReader provideStorageHelper(ApplicationHelperModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorageHelper(application));
  }
}
