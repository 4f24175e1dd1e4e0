package com.jalnovo.sdk.internal.graphql;

import com.fentatia.shadow.dagger.internal.Factory;
import com.jalnovo.sdk.internal.core.Storage;
import com.jalnovo.sdk.internal.session.SessionInfoUpdater;

import javax.inject.Provider;

public final class GraphQlSDKExtensionHandler_Factory implements Factory<GraphQlSDKExtensionHandler> {
    private final Provider<Storage> storageProvider;
    private final Provider<SessionInfoUpdater> sessionInfoUpdaterProvider;

    public GraphQlSDKExtensionHandler_Factory(Provider<Storage> provider, Provider<SessionInfoUpdater> provider2) {
        this.storageProvider = provider;
        this.sessionInfoUpdaterProvider = provider2;
    }

    public static GraphQlSDKExtensionHandler_Factory create(Provider<Storage> provider, Provider<SessionInfoUpdater> provider2) {
        return new GraphQlSDKExtensionHandler_Factory(provider, provider2);
    }

    public static GraphQlSDKExtensionHandler newInstance(Storage storage, SessionInfoUpdater sessionInfoUpdater) {
        return new GraphQlSDKExtensionHandler(storage, sessionInfoUpdater);
    }

    @Override
    public GraphQlSDKExtensionHandler get() {
        return newInstance(this.storageProvider.get(), this.sessionInfoUpdaterProvider.get());
    }
}
