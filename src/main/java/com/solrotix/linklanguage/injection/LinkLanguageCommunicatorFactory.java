/*
 * Builds LinkLanguageCallbacks through the module's provideCallbacks from two injected inputs, the
 * LinkLanguageDependencies and a JsonParser. get resolves both providers, dependencies first, and
 * passes them to the static provideInstance, which forwards them in that same order.
 */
package com.solrotix.linklanguage.injection;

import com.solrotix.linklanguage.communication.JsonParser;
import com.solrotix.linklanguage.communication.LinkLanguageCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LinkLanguageCommunicatorFactory implements Factory<LinkLanguageCallbacks> {
  public final LinkLanguageMviModule module;

  public final Provider<LinkLanguageDependencies> eventHandlerProvider;

  /**
   * Source of the parser handed to provideCallbacks alongside the dependencies.
   */
  public final Provider<JsonParser> communicationProvider;

  public LinkLanguageCommunicatorFactory(LinkLanguageMviModule module,
      Provider<LinkLanguageDependencies> eventHandlerProvider,
      Provider<JsonParser> communicationProvider) {
    this.module = module;
    this.eventHandlerProvider = eventHandlerProvider;
    this.communicationProvider = communicationProvider;
  }

  public static LinkLanguageCommunicatorFactory create(LinkLanguageMviModule module,
      Provider<LinkLanguageDependencies> eventHandlerProvider,
      Provider<JsonParser> communicationProvider) {
    return new LinkLanguageCommunicatorFactory(module, eventHandlerProvider, communicationProvider);
  }

  public static LinkLanguageCallbacks provideInstance(LinkLanguageMviModule module,
      LinkLanguageDependencies eventHandler, JsonParser communication) {
    // Throws NullPointerException if provideCallbacks returns null.
    return Preconditions.checkNotNullFromProvides(module.provideCallbacks(eventHandler, communication));
  }

  @Override
  public LinkLanguageCallbacks get() {
    // Nothing is cached: every call resolves both providers again and asks the module again.
    return provideInstance(module, eventHandlerProvider.get(), communicationProvider.get());
  }
}
