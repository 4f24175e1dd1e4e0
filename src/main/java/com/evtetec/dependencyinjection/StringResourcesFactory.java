package com.evtetec.dependencyinjection;

import android.app.Application;

import com.evtetec.helper.app.StringResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces StringResources from the module's provideStringHelper, built from the Application.
 */
public final class StringResourcesFactory implements Factory<StringResources> {
  private final ApplicationHelperModule module;

  private final Provider<Application> applicationProvider;

  public StringResourcesFactory(ApplicationHelperModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StringResources get() {
    return provideStringHelper(module, applicationProvider.get());
  }

  public static StringResourcesFactory create(ApplicationHelperModule module,
      Provider<Application> applicationProvider) {
    return new StringResourcesFactory(module, applicationProvider);
  }

  public static StringResources provideStringHelper(ApplicationHelperModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideStringHelper(application));
  }
}
