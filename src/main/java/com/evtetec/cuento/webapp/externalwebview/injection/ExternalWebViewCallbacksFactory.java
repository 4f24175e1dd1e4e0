/*
 * Builds the WebAppCallback for the external web view from an ExternalWebViewBrain and the
 * WebAppCoreComponentBase, both handed to ExternalWebViewModule.provideCallbacks. Both are
 * resolved from providers when get() runs, so construction only stores the providers.
 */
package com.evtetec.cuento.webapp.externalwebview.injection;

import com.evtetec.cuento.webapp.externalwebview.ExternalWebViewBrain;
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback;
import com.evtetec.webapp.core.injection.WebAppCoreComponentBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExternalWebViewCallbacksFactory implements Factory<WebAppCallback> {
  public final ExternalWebViewModule module;

  /**
   * Supplies the ExternalWebViewBrain despite its view name; it is the type ExternalWebViewFactory
   * in this package produces.
   */
  public final Provider<ExternalWebViewBrain> viewProvider;

  /**
   * Supplies the core component passed as the second argument to the module.
   */
  public final Provider<WebAppCoreComponentBase> dependencyProvider;

  public ExternalWebViewCallbacksFactory(
      ExternalWebViewModule module,
      Provider<ExternalWebViewBrain> viewProvider,
      Provider<WebAppCoreComponentBase> dependencyProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static ExternalWebViewCallbacksFactory create(
      ExternalWebViewModule module,
      Provider<ExternalWebViewBrain> viewProvider,
      Provider<WebAppCoreComponentBase> dependencyProvider) {
    return new ExternalWebViewCallbacksFactory(module, viewProvider, dependencyProvider);
  }

  public static WebAppCallback provideCallbacks(
      ExternalWebViewModule module, ExternalWebViewBrain view, WebAppCoreComponentBase core) {
    // Throws NullPointerException if the module returns null callbacks.
    return Preconditions.checkNotNullFromProvides(module.provideCallbacks(view, core));
  }

  @Override
  public WebAppCallback get() {
    // The brain provider runs before the core provider; if it throws, the core provider is never
    // called.
    return provideCallbacks(module, viewProvider.get(), dependencyProvider.get());
  }
}
