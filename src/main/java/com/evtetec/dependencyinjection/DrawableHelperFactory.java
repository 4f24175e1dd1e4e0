/*
 * Supplies a DrawableHelper for injection by resolving the Application from its provider and
 * passing it to the module's provideResourceHelper; no instance is kept between get() calls, so
 * each call asks the module again.
 */
package com.evtetec.dependencyinjection;

import android.app.Application;

import com.evtetec.helper.app.DrawableHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawableHelperFactory implements Factory<DrawableHelper> {
  public final ApplicationHelperModule module;

  public final Provider<Application> applicationProvider;

  public DrawableHelperFactory(ApplicationHelperModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DrawableHelper get() {
    return provideDrawableHelper(module, applicationProvider.get());
  }

  public static DrawableHelperFactory create(ApplicationHelperModule module,
      Provider<Application> applicationProvider) {
    return new DrawableHelperFactory(module, applicationProvider);
  }

  /**
   * Usable directly with a module and an Application; a null from provideResourceHelper is turned
   * into a NullPointerException by checkNotNullFromProvides.
   */
  public static DrawableHelper provideDrawableHelper(ApplicationHelperModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideResourceHelper(application));
  }
}
