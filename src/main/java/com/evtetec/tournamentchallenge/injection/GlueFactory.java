/*
 * Supplies an MviLinkLanguageBridge by resolving an ArticleViewerComponent and passing it to
 * LinkLanguageModule's provideLinkLanguageGlue; the bridge is the type
 * LinkLanguageComponentFactory consumes as its glue.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.tournamentchallenge.injection.glue.MviLinkLanguageBridge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlueFactory implements Factory<MviLinkLanguageBridge> {
  public final LinkLanguageModule module;

  /**
   * Resolved once per get call and handed to the module as its only argument.
   */
  public final Provider<ArticleViewerComponent> stateProvider;

  public GlueFactory(LinkLanguageModule module,
      Provider<ArticleViewerComponent> stateProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
  }

  @Override
  public MviLinkLanguageBridge get() {
    return provideGlue(module, stateProvider.get());
  }

  public static GlueFactory create(LinkLanguageModule module,
      Provider<ArticleViewerComponent> stateProvider) {
    return new GlueFactory(module, stateProvider);
  }

  public static MviLinkLanguageBridge provideGlue(LinkLanguageModule instance,
      ArticleViewerComponent stateProvider) {
    // Throws instead of returning when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideLinkLanguageGlue(stateProvider));
  }
}
