/*
 * Turns the handler from handlerProvider into the article dependencies object by passing it to the
 * module. The provider is stored at construction and read only when get runs.
 */
package com.evtetec.tournamentchallenge.injection.webapp;

import com.evtetec.cuento.webapp.article.espn.injection.WebAppArticleEspnDependencies;
import com.evtetec.tournamentchallenge.injection.webapp.glue.TcWebAppArticleEspnHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps a TcWebAppArticleEspnHandler into WebAppArticleEspnDependencies via
 * ArticleModule.provideArticleEspnHandler. That handler type is what ArticleEspnHandlerFactory
 * produces.
 */
public final class ArticleEspnModuleFactory implements Factory<WebAppArticleEspnDependencies> {
  public final ArticleModule module;

  public final Provider<TcWebAppArticleEspnHandler> handlerProvider;

  public ArticleEspnModuleFactory(ArticleModule module,
      Provider<TcWebAppArticleEspnHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  public static ArticleEspnModuleFactory create(ArticleModule module,
      Provider<TcWebAppArticleEspnHandler> handlerProvider) {
    return new ArticleEspnModuleFactory(module, handlerProvider);
  }

  public static WebAppArticleEspnDependencies provideArticleEspnHandler(ArticleModule instance,
      TcWebAppArticleEspnHandler espnHandler) {
    // This static method and the module method share one name while taking and returning different
    // types. The non-null check throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideArticleEspnHandler(espnHandler));
  }

  @Override
  public WebAppArticleEspnDependencies get() {
    // The module is called again on every get; whether the same handler instance comes back each
    // time is up to handlerProvider.
    return provideArticleEspnHandler(module, handlerProvider.get());
  }
}
