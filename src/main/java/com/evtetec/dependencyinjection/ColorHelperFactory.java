/*
 * Supplies a ColorHelper for injection: get() fetches the Application from its provider and hands
 * it with the ApplicationHelperModule to provideColorHelper, repeating both steps on every call.
 */
package com.evtetec.dependencyinjection;

import android.app.Application;

import com.evtetec.helper.app.ColorHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ColorHelperFactory implements Factory<ColorHelper> {
  public final ApplicationHelperModule module;

  public final Provider<Application> applicationProvider;

  public ColorHelperFactory(ApplicationHelperModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ColorHelper get() {
    return provideColorHelper(module, applicationProvider.get());
  }

  public static ColorHelperFactory create(ApplicationHelperModule module,
      Provider<Application> applicationProvider) {
    return new ColorHelperFactory(module, applicationProvider);
  }

  /**
   * The ColorHelper comes from the module's provideNetworkHelper method; a null there makes
   * checkNotNullFromProvides throw NullPointerException before anything reaches the caller.
   */
  public static ColorHelper provideColorHelper(ApplicationHelperModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkHelper(application));
  }
}
