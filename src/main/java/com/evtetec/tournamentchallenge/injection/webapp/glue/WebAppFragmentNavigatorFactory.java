/*
 * Builds WebAppFragmentNavigator objects for Dagger from one ArticleViewerComponent provider. get
 * resolves the component each time it is called and passes it to newInstance, which constructs a
 * new navigator on every call.
 */
package com.evtetec.tournamentchallenge.injection.webapp.glue;

import com.evtetec.tournamentchallenge.injection.ArticleViewerComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebAppFragmentNavigatorFactory implements Factory<WebAppFragmentNavigator> {
  public final Provider<ArticleViewerComponent> componentProvider;

  public WebAppFragmentNavigatorFactory(Provider<ArticleViewerComponent> component) {
    this.componentProvider = component;
  }

  public static WebAppFragmentNavigatorFactory create(Provider<ArticleViewerComponent> component) {
    return new WebAppFragmentNavigatorFactory(component);
  }

  /**
   * Builds a navigator directly from an already resolved component.
   */
  public static WebAppFragmentNavigator newInstance(ArticleViewerComponent component) {
    return new WebAppFragmentNavigator(component);
  }

  @Override
  public WebAppFragmentNavigator get() {
    return newInstance(componentProvider.get());
  }
}
