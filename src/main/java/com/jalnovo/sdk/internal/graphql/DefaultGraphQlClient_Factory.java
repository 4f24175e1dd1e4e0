package com.jalnovo.sdk.internal.graphql;

import com.fentatia.shadow.dagger.internal.Factory;
import com.jalvivik.core.networking.converters.Converter;

import javax.inject.Provider;

public final class DefaultGraphQlClient_Factory implements Factory<DefaultGraphQlClient> {
    private final Provider<Converter> converterProvider;

    public DefaultGraphQlClient_Factory(Provider<Converter> provider) {
        this.converterProvider = provider;
    }

    public static DefaultGraphQlClient_Factory create(Provider<Converter> provider) {
        return new DefaultGraphQlClient_Factory(provider);
    }

    public static DefaultGraphQlClient newInstance(Converter converter) {
        return new DefaultGraphQlClient(converter);
    }

    @Override
    public DefaultGraphQlClient get() {
        return newInstance(this.converterProvider.get());
    }
}
