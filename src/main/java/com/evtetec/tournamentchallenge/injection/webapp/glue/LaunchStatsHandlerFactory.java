/*
 * Builds LaunchStatsHandler objects for Dagger from an ArticleViewerComponent and
 * SharedPreferences. The static create wraps the two providers in a factory. get resolves both
 * providers on each call and hands the values to newInstance, which calls the handler constructor,
 * so every get yields a new handler.
 */
package com.evtetec.tournamentchallenge.injection.webapp.glue;

import android.content.SharedPreferences;

import com.evtetec.tournamentchallenge.injection.ArticleViewerComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchStatsHandlerFactory implements Factory<LaunchStatsHandler> {
  public final Provider<ArticleViewerComponent> componentProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public LaunchStatsHandlerFactory(Provider<ArticleViewerComponent> component,
      Provider<SharedPreferences> preferences) {
    this.componentProvider = component;
    this.preferencesProvider = preferences;
  }

  public static LaunchStatsHandlerFactory create(Provider<ArticleViewerComponent> component,
      Provider<SharedPreferences> preferences) {
    return new LaunchStatsHandlerFactory(component, preferences);
  }

  public static LaunchStatsHandler newInstance(ArticleViewerComponent component, SharedPreferences preferences) {
    return new LaunchStatsHandler(component, preferences);
  }

  @Override
  public LaunchStatsHandler get() {
    // The component is resolved before the preferences, and if either provider throws, no handler
    // is built.
    return newInstance(componentProvider.get(), preferencesProvider.get());
  }
}
