/*
 * Wires a DefaultGraphQlManager from an access context updater, a blocking GraphQL manager and an
 * SDK extension handler, each obtained from a javax.inject provider. The constructor stores the
 * providers, and get resolves all three together before newInstance builds the manager.
 * newInstance can also be called directly with already-resolved dependencies.
 */
package com.jalnovo.sdk.internal.graphql;

import com.fentatia.shadow.dagger.internal.Factory;
import com.jalnovo.sdk.internal.token.AccessContextUpdater;

import javax.inject.Provider;

public final class DefaultGraphQlManager_Factory implements Factory<DefaultGraphQlManager> {
    private final Provider<AccessContextUpdater> accessContextUpdaterProvider;
    /**
     * Depends on the GraphQlManagerBlocking interface, resolved only when get runs, so creating
     * this factory does not create a blocking manager.
     */
    private final Provider<GraphQlManagerBlocking> blockingGraphQlManagerProvider;
    private final Provider<GraphQlSDKExtensionHandler> gqlSDKExtensionHandlerProvider;

    public DefaultGraphQlManager_Factory(Provider<AccessContextUpdater> provider, Provider<GraphQlManagerBlocking> provider2, Provider<GraphQlSDKExtensionHandler> provider3) {
        this.accessContextUpdaterProvider = provider;
        this.blockingGraphQlManagerProvider = provider2;
        this.gqlSDKExtensionHandlerProvider = provider3;
    }

    public static DefaultGraphQlManager_Factory create(Provider<AccessContextUpdater> provider, Provider<GraphQlManagerBlocking> provider2, Provider<GraphQlSDKExtensionHandler> provider3) {
        return new DefaultGraphQlManager_Factory(provider, provider2, provider3);
    }

    public static DefaultGraphQlManager newInstance(AccessContextUpdater accessContextUpdater, GraphQlManagerBlocking graphQlManagerBlocking, GraphQlSDKExtensionHandler graphQlSDKExtensionHandler) {
        return new DefaultGraphQlManager(accessContextUpdater, graphQlManagerBlocking, graphQlSDKExtensionHandler);
    }

    @Override
    public DefaultGraphQlManager get() {
        // Each call returns a distinct DefaultGraphQlManager; whether the three dependencies are
        // shared between calls is decided by their providers.
        return newInstance(this.accessContextUpdaterProvider.get(), this.blockingGraphQlManagerProvider.get(), this.gqlSDKExtensionHandlerProvider.get());
    }
}
