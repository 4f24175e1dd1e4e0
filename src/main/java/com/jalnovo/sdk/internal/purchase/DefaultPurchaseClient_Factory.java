package com.jalnovo.sdk.internal.purchase;

import com.fentatia.shadow.dagger.internal.Factory;
import com.jalnovo.sdk.internal.configuration.ConfigurationProvider;
import com.jalnovo.sdk.internal.networking.ConverterProvider;

import javax.inject.Provider;

public final class DefaultPurchaseClient_Factory implements Factory<DefaultPurchaseClient> {
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<ConverterProvider> convertersProvider;

  public DefaultPurchaseClient_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<ConverterProvider> convertersProvider) {
    this.configurationProvider = configurationProvider;
    this.convertersProvider = convertersProvider;
  }

  @Override
  public DefaultPurchaseClient get() {
    return newInstance(configurationProvider.get(), convertersProvider.get());
  }

  public static DefaultPurchaseClient_Factory create(Provider<ConfigurationProvider> configurationProvider,
      Provider<ConverterProvider> convertersProvider) {
    return new DefaultPurchaseClient_Factory(configurationProvider, convertersProvider);
  }

  public static DefaultPurchaseClient newInstance(ConfigurationProvider configurationProvider, ConverterProvider converters) {
    return new DefaultPurchaseClient(configurationProvider, converters);
  }
}
