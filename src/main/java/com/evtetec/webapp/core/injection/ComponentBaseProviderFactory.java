/*
 * Supplies a WebAppCoreComponentBase for Dagger by passing the resolved WebAppCoreComponent to
 * WebAppFragmentProviders.provideComponent. get resolves that component on each call, and
 * provideComponentBase then checks that the module's result is not null.
 */
package com.evtetec.webapp.core.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComponentBaseProviderFactory implements Factory<WebAppCoreComponentBase> {
  public final WebAppFragmentProviders module;

  /**
   * Despite its name, this field supplies the WebAppCoreComponent handed to the module, and it is
   * resolved again on every get.
   */
  public final Provider<WebAppCoreComponent> interactorProvider;

  public ComponentBaseProviderFactory(WebAppFragmentProviders module,
      Provider<WebAppCoreComponent> interactor) {
    this.module = module;
    this.interactorProvider = interactor;
  }

  public static ComponentBaseProviderFactory create(WebAppFragmentProviders module,
      Provider<WebAppCoreComponent> interactor) {
    return new ComponentBaseProviderFactory(module, interactor);
  }

  public static WebAppCoreComponentBase provideComponentBase(WebAppFragmentProviders module,
      WebAppCoreComponent interactor) {
    return Preconditions.checkNotNullFromProvides(module.provideComponent(interactor));
  }

  @Override
  public WebAppCoreComponentBase get() {
    return provideComponentBase(module, interactorProvider.get());
  }
}
