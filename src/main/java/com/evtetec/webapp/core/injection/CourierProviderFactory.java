/*
 * Supplies a BaseCourier for Dagger by calling WebAppMviModule.provideCourier with the resolved
 * WebAppCoreDependencies. get resolves the dependencies on each call, and provideCourier throws
 * rather than returning a null courier.
 */
package com.evtetec.webapp.core.injection;

import com.evtetec.courier.BaseCourier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourierProviderFactory implements Factory<BaseCourier> {
  public final WebAppMviModule module;

  /**
   * Supplies the WebAppCoreDependencies that are passed to the module on every get.
   */
  public final Provider<WebAppCoreDependencies> sourceProvider;

  public CourierProviderFactory(WebAppMviModule module,
      Provider<WebAppCoreDependencies> source) {
    this.module = module;
    this.sourceProvider = source;
  }

  public static CourierProviderFactory create(WebAppMviModule module,
      Provider<WebAppCoreDependencies> source) {
    return new CourierProviderFactory(module, source);
  }

  public static BaseCourier provideCourier(WebAppMviModule module, WebAppCoreDependencies source) {
    return Preconditions.checkNotNullFromProvides(module.provideCourier(source));
  }

  @Override
  public BaseCourier get() {
    return provideCourier(module, sourceProvider.get());
  }
}
