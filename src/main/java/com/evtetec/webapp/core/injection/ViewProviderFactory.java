/*
 * Supplies a WebAppViewEvent for Dagger from WebAppMviModule.provideView. get has no dependencies
 * to resolve and delegates to provideView, which throws rather than passing on a null from the
 * module.
 */
package com.evtetec.webapp.core.injection;

import com.evtetec.webapp.core.view.WebAppViewEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewProviderFactory implements Factory<WebAppViewEvent> {
  public final WebAppMviModule module;

  public ViewProviderFactory(WebAppMviModule module) {
    this.module = module;
  }

  public static ViewProviderFactory create(WebAppMviModule module) {
    return new ViewProviderFactory(module);
  }

  public static WebAppViewEvent provideView(WebAppMviModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }

  @Override
  public WebAppViewEvent get() {
    return provideView(module);
  }
}
