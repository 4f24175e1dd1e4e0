/*
 * Produces an ArticleViewerComponent by handing a builder from its provider to
 * ArticleViewerModule.provideArticleViewerComponent. The module and the builder provider are
 * stored at construction, and each get() asks for a builder before calling the static method.
 */
package com.evtetec.tournamentchallenge.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenModuleScreenFactory implements Factory<ArticleViewerComponent> {
  @Override
  public ArticleViewerComponent get() {
    // The builder is fetched per call, so each get() can build from a separate builder if the
    // provider makes new ones.
    return proxyProvideArticleViewerComponent(module, builderProvider.get());
  }

  public static ScreenModuleScreenFactory create(
      ArticleViewerModule module, Provider<ArticleViewerComponent.Builder> builderProvider) {
    return new ScreenModuleScreenFactory(module, builderProvider);
  }

  public static ArticleViewerComponent proxyProvideArticleViewerComponent(ArticleViewerModule instance,
      ArticleViewerComponent.Builder builder) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideArticleViewerComponent(builder));
  }

  public final ArticleViewerModule module;
  public final Provider<ArticleViewerComponent.Builder> builderProvider;

  public ScreenModuleScreenFactory(
      ArticleViewerModule module, Provider<ArticleViewerComponent.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }
}
