/*
 * Sets the api field of a DisneyPlugin from a provider, resolving the provider once per
 * injectMembers call.
 */
package com.jalnovo.sdk.orchestration.disney;

import com.fentatia.shadow.dagger.MembersInjector;

import javax.inject.Provider;

public final class DisneyPlugin_MembersInjector implements MembersInjector<DisneyPlugin> {
  private final Provider<DisneyApi> apiProvider;

  public DisneyPlugin_MembersInjector(Provider<DisneyApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<DisneyPlugin> create(Provider<DisneyApi> apiProvider) {
    return new DisneyPlugin_MembersInjector(apiProvider);
  }

  /**
   * Writes the field directly, so api must be reachable from this package; being static lets the
   * component inject without an injector object.
   */
  public static void injectApi(DisneyPlugin instance, DisneyApi api) {
    instance.api = api;
  }

  @Override
  public void injectMembers(DisneyPlugin instance) {
    injectApi(instance, apiProvider.get());
  }
}
