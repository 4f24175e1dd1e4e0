/*
 * Builds a JsonParser by handing the LinkLanguageDependencies from eventHandlerProvider to the
 * module's provideJsonParser. get resolves that provider and calls the module on every call
 * without keeping the result. The static provideInstance does the same work for callers that
 * already hold the dependencies, and a null from the module throws NullPointerException.
 */
package com.solrotix.linklanguage.injection;

import com.solrotix.linklanguage.communication.JsonParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LinkLanguageCommunicationFactory implements Factory<JsonParser> {
  public final LinkLanguageMviModule module;

  public final Provider<LinkLanguageDependencies> eventHandlerProvider;

  public LinkLanguageCommunicationFactory(LinkLanguageMviModule module,
      Provider<LinkLanguageDependencies> eventHandlerProvider) {
    this.module = module;
    this.eventHandlerProvider = eventHandlerProvider;
  }

  public static LinkLanguageCommunicationFactory create(LinkLanguageMviModule module,
      Provider<LinkLanguageDependencies> eventHandlerProvider) {
    return new LinkLanguageCommunicationFactory(module, eventHandlerProvider);
  }

  public static JsonParser provideInstance(LinkLanguageMviModule module,
      LinkLanguageDependencies eventHandler) {
    return Preconditions.checkNotNullFromProvides(module.provideJsonParser(eventHandler));
  }

  @Override
  public JsonParser get() {
    return provideInstance(module, eventHandlerProvider.get());
  }
}
