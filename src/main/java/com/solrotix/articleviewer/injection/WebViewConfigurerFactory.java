package com.solrotix.articleviewer.injection;

import com.solrotix.articleviewer.data.WebViewConfigurer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * WebViewConfigurer comes from component.getWebViewInitializer(). Each get() calls that getter
 * again, since nothing is stored here.
 */
public final class WebViewConfigurerFactory implements Factory<WebViewConfigurer> {
  public final ArticleViewerDependencies component;

  public WebViewConfigurerFactory(ArticleViewerDependencies component) {
    this.component = component;
  }

  public static WebViewConfigurerFactory create(ArticleViewerDependencies component) {
    return new WebViewConfigurerFactory(component);
  }

  public static WebViewConfigurer getWebViewInitializer(ArticleViewerDependencies component) {
    return Preconditions.checkNotNullFromProvides(component.getWebViewInitializer());
  }

  @Override
  public WebViewConfigurer get() {
    return getWebViewInitializer(component);
  }
}
