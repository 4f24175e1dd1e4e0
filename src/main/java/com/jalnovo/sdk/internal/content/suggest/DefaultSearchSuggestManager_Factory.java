/*
 * Supplies DefaultSearchSuggestManager instances whose single dependency is a SearchSuggestClient,
 * obtained through a javax.inject provider each time get runs.
 */
package com.jalnovo.sdk.internal.content.suggest;

import com.fentatia.shadow.dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultSearchSuggestManager_Factory implements Factory<DefaultSearchSuggestManager> {
    private final Provider<SearchSuggestClient> clientProvider;

    public DefaultSearchSuggestManager_Factory(Provider<SearchSuggestClient> provider) {
        this.clientProvider = provider;
    }

    public static DefaultSearchSuggestManager_Factory create(Provider<SearchSuggestClient> provider) {
        return new DefaultSearchSuggestManager_Factory(provider);
    }

    /**
     * Lets callers build a manager directly from a client they already hold, bypassing the
     * provider.
     */
    public static DefaultSearchSuggestManager newInstance(SearchSuggestClient searchSuggestClient) {
        return new DefaultSearchSuggestManager(searchSuggestClient);
    }

    @Override
    public DefaultSearchSuggestManager get() {
        // Every call constructs a new manager; whether the client is shared across calls depends
        // on how its provider scopes it.
        return newInstance(this.clientProvider.get());
    }
}
