package com.evtetec.tournamentchallenge.injection;

import com.evtetec.tournamentchallenge.articles.DssRepository;
import com.solrotix.articleviewer.injection.ArticleViewerDependencies;
import com.solrotix.onboarding.OneIdRequestData;
import com.solrotix.onboarding.OneIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds ArticleViewerDependencies from a DssRepository, a OneIdService and OneIdRequestData.
 */
public final class ArticleViewerDependenciesFactory implements Factory<ArticleViewerDependencies> {
  /**
   * oneIdSessionProvider is passed unresolved, unlike the other two. The module decides when, and
   * how often, to read the OneIdRequestData.
   */
  @Override
  public ArticleViewerDependencies get() {
    return proxyProvideArticleViewerDependencies(module, repositoryProvider.get(), oneIdSessionProvider, oneIdServiceProvider.get());
  }

  public static ArticleViewerDependenciesFactory create(
      ArticleViewerDependenciesModule module,
      Provider<DssRepository> repositoryProvider,
      Provider<OneIdRequestData> oneIdSessionProvider,
      Provider<OneIdService> oneIdServiceProvider) {
    return new ArticleViewerDependenciesFactory(module, repositoryProvider, oneIdSessionProvider, oneIdServiceProvider);
  }

  /**
   * Takes a Provider for the session data, so the value is read when the module asks rather than
   * fixed when this method runs.
   */
  public static ArticleViewerDependencies proxyProvideArticleViewerDependencies(
      ArticleViewerDependenciesModule instance,
      DssRepository repository,
      Provider<OneIdRequestData> oneIdSessionProvider,
      OneIdService oneIdService)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideArticleViewerDependencies(repository, oneIdSessionProvider, oneIdService));
  }

  public final ArticleViewerDependenciesModule module;

  public final Provider<DssRepository> repositoryProvider;
  /**
   * Never read in this class, only passed on as is.
   */
  public final Provider<OneIdRequestData> oneIdSessionProvider;
  public final Provider<OneIdService> oneIdServiceProvider;

  public ArticleViewerDependenciesFactory(
      ArticleViewerDependenciesModule module,
      Provider<DssRepository> repositoryProvider,
      Provider<OneIdRequestData> oneIdSessionProvider,
      Provider<OneIdService> oneIdServiceProvider)
  {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.oneIdSessionProvider = oneIdSessionProvider;
    this.oneIdServiceProvider = oneIdServiceProvider;
  }
}
