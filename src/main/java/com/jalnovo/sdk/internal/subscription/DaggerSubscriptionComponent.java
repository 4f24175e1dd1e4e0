package com.jalnovo.sdk.internal.subscription;

import com.fentatia.shadow.dagger.internal.DoubleCheck;
import com.fentatia.shadow.dagger.internal.InstanceFactory;
import com.fentatia.shadow.dagger.internal.Preconditions;
import com.jalnovo.sdk.internal.configuration.ConfigurationProvider;
import com.jalnovo.sdk.internal.networking.ConverterProvider;
import com.jalnovo.sdk.internal.plugin.DefaultExtensionModule;
import com.jalnovo.sdk.internal.plugin.DefaultExtensionModule_ConfigurationFactory;
import com.jalnovo.sdk.internal.plugin.DefaultExtensionModule_ConverterProviderFactory;
import com.jalnovo.sdk.internal.plugin.DefaultExtensionModule_ServiceTransactionFactory;
import com.jalnovo.sdk.internal.service.ServiceTransaction;
import com.jalnovo.sdk.internal.token.AccessTokenProvider;
import com.jalnovo.sdk.plugin.PluginRegistry;
import com.jalnovo.sdk.session.AccessTokenProviderModule;
import com.jalnovo.sdk.session.AccessTokenProviderModule_AccessTokenProviderFactory;
import com.jalnovo.sdk.subscription.SubscriptionApi;
import com.jalnovo.sdk.subscription.SubscriptionPlugin;
import com.jalnovo.sdk.subscription.SubscriptionPlugin_MembersInjector;
import com.jalvivik.core.networking.converters.Converter;

import javax.inject.Provider;

public final class DaggerSubscriptionComponent implements SubscriptionComponent {
  private Provider<PluginRegistry> registryProvider;

  private Provider<ServiceTransaction> serviceTransactionProvider;

  private Provider<AccessTokenProvider> accessTokenProvider;

  private Provider<ConfigurationProvider> configurationProvider;

  private Provider<ConverterProvider> converterProvider;

  private Provider<Converter> provideSubscriptionConverterProvider;

  private Provider<DefaultSubscriptionClient> defaultSubscriptionClientProvider;

  private Provider<DefaultSubscriptionManager> defaultSubscriptionManagerProvider;

  private Provider<DefaultSubscriptionApi> defaultSubscriptionApiProvider;

  private Provider<SubscriptionApi> apiProvider;

  private DaggerSubscriptionComponent(DefaultExtensionModule defaultExtensionModuleParam,
      AccessTokenProviderModule accessTokenProviderModuleParam,
      SubscriptionConverterModule subscriptionConverterModuleParam, PluginRegistry registryParam) {

    initialize(defaultExtensionModuleParam, accessTokenProviderModuleParam, subscriptionConverterModuleParam, registryParam);

  }

  public static SubscriptionComponent.Builder builder() {
    return new DaggerSubscriptionComponent.Builder();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final DefaultExtensionModule defaultExtensionModuleParam,
      final AccessTokenProviderModule accessTokenProviderModuleParam,
      final SubscriptionConverterModule subscriptionConverterModuleParam,
      final PluginRegistry registryParam) {
    this.registryProvider = InstanceFactory.create(registryParam);
    this.serviceTransactionProvider = DefaultExtensionModule_ServiceTransactionFactory.create(defaultExtensionModuleParam, registryProvider);
    this.accessTokenProvider = DoubleCheck.provider(AccessTokenProviderModule_AccessTokenProviderFactory.create(accessTokenProviderModuleParam, registryProvider));
    this.configurationProvider = DefaultExtensionModule_ConfigurationFactory.create(defaultExtensionModuleParam, registryProvider);
    this.converterProvider = DefaultExtensionModule_ConverterProviderFactory.create(defaultExtensionModuleParam, registryProvider);
    this.provideSubscriptionConverterProvider = SubscriptionConverterModule_ProvideSubscriptionConverterFactory.create(subscriptionConverterModuleParam, converterProvider);
    this.defaultSubscriptionClientProvider = DefaultSubscriptionClient_Factory.create(configurationProvider, provideSubscriptionConverterProvider);
    this.defaultSubscriptionManagerProvider = DefaultSubscriptionManager_Factory.create(accessTokenProvider, (Provider) defaultSubscriptionClientProvider);
    this.defaultSubscriptionApiProvider = DefaultSubscriptionApi_Factory.create(serviceTransactionProvider, (Provider) defaultSubscriptionManagerProvider, (Provider) defaultSubscriptionManagerProvider);
    this.apiProvider = DoubleCheck.provider((Provider) defaultSubscriptionApiProvider);
  }

  @Override
  public void inject(SubscriptionPlugin plugin) {
    injectSubscriptionPlugin(plugin);
  }

  private SubscriptionPlugin injectSubscriptionPlugin(SubscriptionPlugin instance) {
    SubscriptionPlugin_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  private static final class Builder implements SubscriptionComponent.Builder {
    private PluginRegistry registry;

    @Override
    public Builder registry(PluginRegistry registry) {
      this.registry = Preconditions.checkNotNull(registry);
      return this;
    }

    @Override
    public SubscriptionComponent build() {
      Preconditions.checkBuilderRequirement(registry, PluginRegistry.class);
      return new DaggerSubscriptionComponent(new DefaultExtensionModule(), new AccessTokenProviderModule(), new SubscriptionConverterModule(), registry);
    }
  }
}
