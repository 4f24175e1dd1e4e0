package com.evtetec.tournamentchallenge.injection;

import android.app.Activity;

import com.evtetec.tournamentchallenge.articles.DssRepository;
import com.solrotix.articleviewer.engine.ArticleNavigationListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ArticleNavigationListener from the activity, the paywall navigator and the
 * repository.
 */
public final class ArticleNavigationListenerFactory implements Factory<ArticleNavigationListener> {
    public final ArticleViewerModule module;
    public final Provider<Activity> activityProvider;
    public final Provider<PaywallNavigator> sessionProvider;
    public final Provider<DssRepository> repositoryProvider;

    public ArticleNavigationListenerFactory(ArticleViewerModule module,
            Provider<Activity> activityProvider, Provider<PaywallNavigator> sessionProvider,
            Provider<DssRepository> repositoryProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ArticleNavigationListenerFactory create(ArticleViewerModule module,
            Provider<Activity> activityProvider, Provider<PaywallNavigator> sessionProvider,
            Provider<DssRepository> repositoryProvider) {
        return new ArticleNavigationListenerFactory(module, activityProvider, sessionProvider,
                repositoryProvider);
    }

    /**
     * The module receives this Activity, so the listener it returns is tied to that Activity.
     */
    public static ArticleNavigationListener provideDeepLinkProcessor(ArticleViewerModule module,
            Activity activity, PaywallNavigator paywallNavigator, DssRepository repository) {
        return Preconditions.checkNotNullFromProvides(module.provideDeepLinkProcessor(activity, paywallNavigator, repository));
    }

    /**
     * The providers are asked left to right: activity, navigator, repository. An exception stops
     * the later ones. Nothing is cached.
     */
    @Override // javax.inject.Provider
    public ArticleNavigationListener get() {
        return provideDeepLinkProcessor(module, activityProvider.get(), sessionProvider.get(),
                repositoryProvider.get());
    }
}
