/*
 * Creates the ExternalWebViewBrain from WebAppExternalWebViewDependencies via
 * ExternalWebViewModule.provideExternalWebViewBrain; that brain type is the input of both the
 * engine-brain and callbacks factories in this package.
 */
package com.evtetec.cuento.webapp.externalwebview.injection;

import com.evtetec.cuento.webapp.externalwebview.ExternalWebViewBrain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExternalWebViewFactory implements Factory<ExternalWebViewBrain> {
  public final ExternalWebViewModule module;

  /**
   * Supplies the dependencies; they are read only when get() runs.
   */
  public final Provider<WebAppExternalWebViewDependencies> configProvider;

  public ExternalWebViewFactory(
      ExternalWebViewModule module,
      Provider<WebAppExternalWebViewDependencies> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static ExternalWebViewFactory create(
      ExternalWebViewModule module,
      Provider<WebAppExternalWebViewDependencies> configProvider) {
    return new ExternalWebViewFactory(module, configProvider);
  }

  public static ExternalWebViewBrain provideExternalWebView(
      ExternalWebViewModule module, WebAppExternalWebViewDependencies config) {
    // Throws NullPointerException if the module returns null, so code using this method never
    // receives a null brain.
    return Preconditions.checkNotNullFromProvides(module.provideExternalWebViewBrain(config));
  }

  @Override
  public ExternalWebViewBrain get() {
    // Nothing is stored, so each call resolves the dependencies and builds again.
    return provideExternalWebView(module, configProvider.get());
  }
}
