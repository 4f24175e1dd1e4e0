/*
 * Supplies a WebAppComponent for Dagger by passing a resolved WebAppComponent.Builder to
 * WebAppMviModule.provideSubcomponent. get resolves the builder on every call, so whether builders
 * are shared depends on that provider. A null result from the module is rejected with an
 * exception.
 */
package com.evtetec.webapp.core.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterProviderFactory implements Factory<WebAppComponent> {
  public final WebAppMviModule module;

  /**
   * Supplies the builder that the module turns into the component.
   */
  public final Provider<WebAppComponent.Builder> routerBuilderProvider;

  public RouterProviderFactory(WebAppMviModule module,
      Provider<WebAppComponent.Builder> routerBuilder) {
    this.module = module;
    this.routerBuilderProvider = routerBuilder;
  }

  public static RouterProviderFactory create(WebAppMviModule module,
      Provider<WebAppComponent.Builder> routerBuilder) {
    return new RouterProviderFactory(module, routerBuilder);
  }

  public static WebAppComponent provideSubcomponent(WebAppMviModule module, WebAppComponent.Builder routerBuilder) {
    return Preconditions.checkNotNullFromProvides(module.provideSubcomponent(routerBuilder));
  }

  @Override
  public WebAppComponent get() {
    return provideSubcomponent(module, routerBuilderProvider.get());
  }
}
