package com.jalnovo.sdk.internal.subscription;

import com.fentatia.shadow.dagger.internal.Factory;
import com.jalnovo.sdk.internal.configuration.ConfigurationProvider;
import com.jalvivik.core.networking.converters.Converter;

import javax.inject.Provider;

public final class DefaultSubscriptionClient_Factory implements Factory<DefaultSubscriptionClient> {
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<Converter> converterProvider;

  public DefaultSubscriptionClient_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<Converter> converterProvider) {
    this.configurationProvider = configurationProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public DefaultSubscriptionClient get() {
    return newInstance(configurationProvider.get(), converterProvider.get());
  }

  public static DefaultSubscriptionClient_Factory create(Provider<ConfigurationProvider> configurationProvider,
      Provider<Converter> converterProvider) {
    return new DefaultSubscriptionClient_Factory(configurationProvider, converterProvider);
  }

  public static DefaultSubscriptionClient newInstance(ConfigurationProvider configurationProvider, Converter converter) {
    return new DefaultSubscriptionClient(configurationProvider, converter);
  }
}
