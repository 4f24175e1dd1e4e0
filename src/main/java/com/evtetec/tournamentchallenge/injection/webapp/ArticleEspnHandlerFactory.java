/*
 * Builds the article web-app handler by passing a viewer component, a fantasy service and an
 * article service to ArticleModule.createArticleEspnHandler. The constructor and create only store
 * the providers, and nothing is resolved until get runs. get feeds the static provide method, so
 * the non-null check on the module's result applies on both paths.
 */
package com.evtetec.tournamentchallenge.injection.webapp;

import com.evtetec.tournamentchallenge.injection.ArticleViewerComponent;
import com.evtetec.tournamentchallenge.injection.webapp.glue.TcWebAppArticleEspnHandler;
import com.melrolio.fantasyservice.FantasyService;
import com.solrotix.articleviewer.ArticleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleEspnHandlerFactory implements Factory<TcWebAppArticleEspnHandler> {
  public final ArticleModule module;

  public final Provider<ArticleViewerComponent> configProvider;

  public final Provider<FantasyService> fantasyProvider;

  public final Provider<ArticleService> articleServiceProvider;

  public ArticleEspnHandlerFactory(ArticleModule module,
      Provider<ArticleViewerComponent> configProvider, Provider<FantasyService> fantasyProvider,
      Provider<ArticleService> articleServiceProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.fantasyProvider = fantasyProvider;
    this.articleServiceProvider = articleServiceProvider;
  }

  public static ArticleEspnHandlerFactory create(ArticleModule module,
      Provider<ArticleViewerComponent> configProvider, Provider<FantasyService> fantasyProvider,
      Provider<ArticleService> articleServiceProvider) {
    return new ArticleEspnHandlerFactory(module, configProvider, fantasyProvider, articleServiceProvider);
  }

  public static TcWebAppArticleEspnHandler provideArticleEspnHandler(ArticleModule instance,
      ArticleViewerComponent config, FantasyService fantasy, ArticleService articleService) {
    // Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns
    // null, so a null fails here rather than later inside a consumer.
    return Preconditions.checkNotNullFromProvides(instance.createArticleEspnHandler(config, fantasy, articleService));
  }

  @Override
  public TcWebAppArticleEspnHandler get() {
    // Each call resolves all three providers again and calls the module again. Java evaluates
    // arguments left to right, so the viewer component is fetched before the fantasy and article
    // services.
    return provideArticleEspnHandler(module, configProvider.get(), fantasyProvider.get(), articleServiceProvider.get());
  }
}
