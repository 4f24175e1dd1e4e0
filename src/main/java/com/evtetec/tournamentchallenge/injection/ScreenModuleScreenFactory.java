package com.evtetec.tournamentchallenge.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces PurchaseContainer through ArticleViewerModule.provideArticleViewerComponent. The type
 * and method names differ and are used as declared.
 */
public final class ScreenModuleScreenFactory implements Factory<PurchaseContainer> {
  /**
   * A builder is fetched from builderProvider on every get() and handed to the module.
   */
  @Override
  public PurchaseContainer get() {
    return proxyProvideScreenComponent(module, builderProvider.get());
  }

  public static ScreenModuleScreenFactory create(
      ArticleViewerModule module, Provider<PurchaseContainer.Builder> builderProvider) {
    return new ScreenModuleScreenFactory(module, builderProvider);
  }

  /**
   * No provider here, so the caller supplies the builder itself.
   */
  public static PurchaseContainer proxyProvideScreenComponent(ArticleViewerModule instance,
      PurchaseContainer.Builder builder) {
    return Preconditions.e(instance.provideArticleViewerComponent(builder));
  }

  public final ArticleViewerModule module;
  public final Provider<PurchaseContainer.Builder> builderProvider;

  public ScreenModuleScreenFactory(
      ArticleViewerModule module, Provider<PurchaseContainer.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }
}
