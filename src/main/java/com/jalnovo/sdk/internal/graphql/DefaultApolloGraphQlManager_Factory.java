/*
 * Assembles a DefaultApolloGraphQlManager from seven collaborators: an access token provider, an
 * access context updater, configuration, an ApolloGraphQlClient, session renewal transformers,
 * converters and a GraphQL SDK extension handler. Each comes from its own javax.inject provider,
 * which is stored at construction and left unresolved until get. get then resolves all seven in
 * one pass and hands them to newInstance, which creates a new manager each time. Because every
 * parameter is positional, create, the constructor, get and newInstance share one ordering.
 */
package com.jalnovo.sdk.internal.graphql;

import com.fentatia.shadow.dagger.internal.Factory;
import com.jalnovo.sdk.internal.configuration.ConfigurationProvider;
import com.jalnovo.sdk.internal.networking.ConverterProvider;
import com.jalnovo.sdk.internal.token.AccessContextUpdater;
import com.jalnovo.sdk.internal.token.AccessTokenProvider;
import com.jalnovo.sdk.session.RenewSessionTransformers;

import javax.inject.Provider;

public final class DefaultApolloGraphQlManager_Factory implements Factory<DefaultApolloGraphQlManager> {
    private final Provider<AccessContextUpdater> accessContextUpdaterProvider;
    private final Provider<AccessTokenProvider> accessTokenProvider;
    /**
     * Typed on the ApolloGraphQlClient interface, so the manager receives whatever implementation
     * this provider yields.
     */
    private final Provider<ApolloGraphQlClient> clientProvider;
    private final Provider<ConfigurationProvider> configurationProvider;
    private final Provider<ConverterProvider> converterProvider;
    private final Provider<GraphQlSDKExtensionHandler> gqlSDKExtensionHandlerProvider;
    private final Provider<RenewSessionTransformers> sessionTransformersProvider;

    /**
     * The argument order differs from the field order, with the token provider first and the
     * extension handler last. Because the seven provider types are all distinct, passing two of
     * them in swapped positions fails to compile.
     */
    public DefaultApolloGraphQlManager_Factory(Provider<AccessTokenProvider> provider, Provider<AccessContextUpdater> provider2, Provider<ConfigurationProvider> provider3, Provider<ApolloGraphQlClient> provider4, Provider<RenewSessionTransformers> provider5, Provider<ConverterProvider> provider6, Provider<GraphQlSDKExtensionHandler> provider7) {
        this.accessTokenProvider = provider;
        this.accessContextUpdaterProvider = provider2;
        this.configurationProvider = provider3;
        this.clientProvider = provider4;
        this.sessionTransformersProvider = provider5;
        this.converterProvider = provider6;
        this.gqlSDKExtensionHandlerProvider = provider7;
    }

    @Override
    public DefaultApolloGraphQlManager get() {
        // All seven get calls happen on every invocation, left to right, so the first exception
        // prevents the remaining providers from being queried. Whether dependencies are shared
        // between managers is decided by each provider.
        return newInstance(this.accessTokenProvider.get(), this.accessContextUpdaterProvider.get(), this.configurationProvider.get(), this.clientProvider.get(), this.sessionTransformersProvider.get(), this.converterProvider.get(), this.gqlSDKExtensionHandlerProvider.get());
    }

    public static DefaultApolloGraphQlManager_Factory create(Provider<AccessTokenProvider> provider, Provider<AccessContextUpdater> provider2, Provider<ConfigurationProvider> provider3, Provider<ApolloGraphQlClient> provider4, Provider<RenewSessionTransformers> provider5, Provider<ConverterProvider> provider6, Provider<GraphQlSDKExtensionHandler> provider7) {
        return new DefaultApolloGraphQlManager_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static DefaultApolloGraphQlManager newInstance(AccessTokenProvider accessTokenProvider, AccessContextUpdater accessContextUpdater, ConfigurationProvider configurationProvider, ApolloGraphQlClient apolloGraphQlClient, RenewSessionTransformers renewSessionTransformers, ConverterProvider converterProvider, GraphQlSDKExtensionHandler graphQlSDKExtensionHandler) {
        return new DefaultApolloGraphQlManager(accessTokenProvider, accessContextUpdater, configurationProvider, apolloGraphQlClient, renewSessionTransformers, converterProvider, graphQlSDKExtensionHandler);
    }
}
