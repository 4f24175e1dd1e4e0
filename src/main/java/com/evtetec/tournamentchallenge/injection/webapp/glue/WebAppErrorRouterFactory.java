/*
 * Builds WebAppErrorRouter objects for Dagger from a single ArticleViewerComponent provider. get
 * resolves the component on every call and passes it to newInstance, so each call constructs a new
 * router instead of reusing one.
 */
package com.evtetec.tournamentchallenge.injection.webapp.glue;

import com.evtetec.tournamentchallenge.injection.ArticleViewerComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebAppErrorRouterFactory implements Factory<WebAppErrorRouter> {
  public final Provider<ArticleViewerComponent> componentProvider;

  public WebAppErrorRouterFactory(Provider<ArticleViewerComponent> component) {
    this.componentProvider = component;
  }

  public static WebAppErrorRouterFactory create(Provider<ArticleViewerComponent> component) {
    return new WebAppErrorRouterFactory(component);
  }

  /**
   * Needs no factory instance when the component is already in hand.
   */
  public static WebAppErrorRouter newInstance(ArticleViewerComponent component) {
    return new WebAppErrorRouter(component);
  }

  @Override
  public WebAppErrorRouter get() {
    return newInstance(componentProvider.get());
  }
}
