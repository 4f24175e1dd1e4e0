/*
 * Adapts an ExternalWebViewBrain into the engine-level WebAppBrain via
 * ExternalWebViewModule.provideEngineBrain, taking the brain from viewProvider each time get()
 * runs.
 */
package com.evtetec.cuento.webapp.externalwebview.injection;

import com.evtetec.cuento.webapp.externalwebview.ExternalWebViewBrain;
import com.evtetec.webapp.core.engine.brains.WebAppBrain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExternalWebViewEngineBrainFactory implements Factory<WebAppBrain> {
  public final ExternalWebViewModule module;

  /**
   * Yields the brain, not a view object; it is the same input ExternalWebViewCallbacksFactory
   * takes.
   */
  public final Provider<ExternalWebViewBrain> viewProvider;

  public ExternalWebViewEngineBrainFactory(
      ExternalWebViewModule module, Provider<ExternalWebViewBrain> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static ExternalWebViewEngineBrainFactory create(
      ExternalWebViewModule module, Provider<ExternalWebViewBrain> viewProvider) {
    return new ExternalWebViewEngineBrainFactory(module, viewProvider);
  }

  public static WebAppBrain provideEngineBrain(
      ExternalWebViewModule module, ExternalWebViewBrain brain) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideEngineBrain(brain));
  }

  @Override
  public WebAppBrain get() {
    // Both the provider lookup and the module call repeat on every get().
    return provideEngineBrain(module, viewProvider.get());
  }
}
