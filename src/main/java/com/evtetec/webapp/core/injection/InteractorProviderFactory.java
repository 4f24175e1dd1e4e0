/*
 * Creates a WebAppCoreComponent for Dagger by handing a WebAppCoreComponent.Builder and the
 * WebAppFragment to WebAppFragmentProviders.createComponent. get resolves the builder before the
 * fragment on every call, so each get goes through the module's createComponent again. The static
 * createComponent here throws when the module returns null.
 */
package com.evtetec.webapp.core.injection;

import com.evtetec.webapp.core.WebAppFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorProviderFactory implements Factory<WebAppCoreComponent> {
  public final WebAppFragmentProviders module;

  /**
   * Named as a callback provider, but it supplies the component builder passed to the module.
   */
  public final Provider<WebAppCoreComponent.Builder> interactorCallbackProvider;

  /**
   * Supplies the fragment passed as the module's second argument.
   */
  public final Provider<WebAppFragment> stateProvider;

  public InteractorProviderFactory(WebAppFragmentProviders module,
      Provider<WebAppCoreComponent.Builder> interactorCallback, Provider<WebAppFragment> state) {
    this.module = module;
    this.interactorCallbackProvider = interactorCallback;
    this.stateProvider = state;
  }

  public static InteractorProviderFactory create(WebAppFragmentProviders module,
      Provider<WebAppCoreComponent.Builder> interactorCallback, Provider<WebAppFragment> state) {
    return new InteractorProviderFactory(module, interactorCallback, state);
  }

  public static WebAppCoreComponent createComponent(WebAppFragmentProviders module,
      WebAppCoreComponent.Builder interactorCallback, WebAppFragment state) {
    return Preconditions.checkNotNullFromProvides(module.createComponent(interactorCallback, state));
  }

  @Override
  public WebAppCoreComponent get() {
    return createComponent(module, interactorCallbackProvider.get(), stateProvider.get());
  }
}
