/*
 * Creates DefaultDisneyManager objects from four providers. get resolves each provider on every
 * call and passes the results to newInstance, which calls the constructor. newInstance also serves
 * callers that already hold the dependencies. No instance is cached here, so any sharing comes
 * from how the caller wraps this factory.
 */
package com.jalnovo.sdk.orchestration.internal.disney;

import com.jalvivik.core.networking.converters.Converter;
import com.fentatia.shadow.dagger.internal.Factory;
import com.jalnovo.sdk.internal.graphql.GraphQlManager;
import com.jalnovo.sdk.internal.networking.ConverterProvider;
import com.jalnovo.sdk.internal.token.AccessTokenProvider;

import javax.inject.Provider;

public final class DefaultDisneyManager_Factory implements Factory<DefaultDisneyManager> {
  private final Provider<AccessTokenProvider> accessTokenProvider;

  /**
   * Typed to the GraphQlManager interface; the component passes a DefaultGraphQlManager provider
   * through a raw cast.
   */
  private final Provider<GraphQlManager> graphQlManagerProvider;

  private final Provider<ConverterProvider> convertersProvider;

  /**
   * May yield null, because the component binds it with createNullable, and get forwards that null
   * to the constructor unchanged.
   */
  private final Provider<Converter> customConverterProvider;

  public DefaultDisneyManager_Factory(Provider<AccessTokenProvider> accessTokenProvider,
      Provider<GraphQlManager> graphQlManagerProvider, Provider<ConverterProvider> convertersProvider,
      Provider<Converter> customConverterProvider) {
    this.accessTokenProvider = accessTokenProvider;
    this.graphQlManagerProvider = graphQlManagerProvider;
    this.convertersProvider = convertersProvider;
    this.customConverterProvider = customConverterProvider;
  }

  public static DefaultDisneyManager_Factory create(Provider<AccessTokenProvider> accessTokenProvider,
      Provider<GraphQlManager> graphQlManagerProvider, Provider<ConverterProvider> convertersProvider,
      Provider<Converter> customConverterProvider) {
    return new DefaultDisneyManager_Factory(accessTokenProvider, graphQlManagerProvider, convertersProvider, customConverterProvider);
  }

  public static DefaultDisneyManager newInstance(AccessTokenProvider accessTokenProvider,
      GraphQlManager graphQlManager, ConverterProvider converters, Converter customConverter) {
    return new DefaultDisneyManager(accessTokenProvider, graphQlManager, converters, customConverter);
  }

  @Override
  public DefaultDisneyManager get() {
    return newInstance(accessTokenProvider.get(), graphQlManagerProvider.get(), convertersProvider.get(), customConverterProvider.get());
  }
}
