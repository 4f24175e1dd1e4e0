/*
 * Supplies the external web view's SupportsProvider from ExternalWebViewModule.provideSupports,
 * with the module as its only input.
 */
package com.evtetec.cuento.webapp.externalwebview.injection;

import com.evtetec.webapp.core.engine.supports.SupportsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExternalWebViewSupportsFactory implements Factory<SupportsProvider> {
  public final ExternalWebViewModule module;

  public ExternalWebViewSupportsFactory(ExternalWebViewModule module) {
    this.module = module;
  }

  public static ExternalWebViewSupportsFactory create(ExternalWebViewModule module) {
    return new ExternalWebViewSupportsFactory(module);
  }

  public static SupportsProvider provideSupports(ExternalWebViewModule module) {
    // A null from the module becomes a NullPointerException here; the static form lets a caller
    // skip building the factory.
    return Preconditions.checkNotNullFromProvides(module.provideSupports());
  }

  @Override
  public SupportsProvider get() {
    return provideSupports(module);
  }
}
