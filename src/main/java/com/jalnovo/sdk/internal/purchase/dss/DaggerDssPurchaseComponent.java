package com.jalnovo.sdk.internal.purchase.dss;

import com.fentatia.shadow.dagger.internal.DoubleCheck;
import com.fentatia.shadow.dagger.internal.InstanceFactory;
import com.fentatia.shadow.dagger.internal.Preconditions;
import com.jalnovo.sdk.internal.configuration.ConfigurationProvider;
import com.jalnovo.sdk.internal.networking.ConverterProvider;
import com.jalnovo.sdk.internal.plugin.DefaultExtensionModule;
import com.jalnovo.sdk.internal.plugin.DefaultExtensionModule_ConfigurationFactory;
import com.jalnovo.sdk.internal.plugin.DefaultExtensionModule_ConverterProviderFactory;
import com.jalnovo.sdk.internal.plugin.DefaultExtensionModule_ServiceTransactionFactory;
import com.jalnovo.sdk.internal.purchase.DefaultPurchaseClient;
import com.jalnovo.sdk.internal.purchase.DefaultPurchaseClient_Factory;
import com.jalnovo.sdk.internal.service.ServiceTransaction;
import com.jalnovo.sdk.internal.token.AccessContextUpdater;
import com.jalnovo.sdk.internal.token.AccessTokenProvider;
import com.jalnovo.sdk.plugin.PluginRegistry;
import com.jalnovo.sdk.purchase.DefaultPurchaseExtension;
import com.jalnovo.sdk.purchase.DefaultPurchaseExtension_Factory;
import com.jalnovo.sdk.purchase.dss.DefaultDssPurchaseApi;
import com.jalnovo.sdk.purchase.dss.DefaultDssPurchaseApi_Factory;
import com.jalnovo.sdk.purchase.dss.DssPurchaseApi;
import com.jalnovo.sdk.purchase.dss.DssPurchasePlugin;
import com.jalnovo.sdk.purchase.dss.DssPurchasePlugin_MembersInjector;
import com.jalnovo.sdk.session.AccessContextUpdaterModule;
import com.jalnovo.sdk.session.AccessContextUpdaterModule_AccessContextUpdaterFactory;
import com.jalnovo.sdk.session.AccessTokenProviderModule;
import com.jalnovo.sdk.session.AccessTokenProviderModule_AccessTokenProviderFactory;

import javax.inject.Provider;

public final class DaggerDssPurchaseComponent implements DssPurchaseComponent {
  private Provider<PluginRegistry> registryProvider;

  private Provider<ServiceTransaction> serviceTransactionProvider;

  private Provider<ConfigurationProvider> configurationProvider;

  private Provider<ConverterProvider> converterProvider;

  private Provider<DefaultPurchaseClient> defaultPurchaseClientProvider;

  private Provider<AccessTokenProvider> accessTokenProvider;

  private Provider<AccessContextUpdater> accessContextUpdaterProvider;

  private Provider<DefaultPurchaseExtension> defaultPurchaseExtensionProvider;

  private Provider<DefaultDssPurchaseApi> defaultDssPurchaseApiProvider;

  private Provider<DssPurchaseApi> apiProvider;

  private DaggerDssPurchaseComponent(DefaultExtensionModule defaultExtensionModuleParam,
      AccessTokenProviderModule accessTokenProviderModuleParam,
      AccessContextUpdaterModule accessContextUpdaterModuleParam, PluginRegistry registryParam) {

    initialize(defaultExtensionModuleParam, accessTokenProviderModuleParam, accessContextUpdaterModuleParam, registryParam);

  }

  public static DssPurchaseComponent.Builder builder() {
    return new DaggerDssPurchaseComponent.Builder();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final DefaultExtensionModule defaultExtensionModuleParam,
      final AccessTokenProviderModule accessTokenProviderModuleParam,
      final AccessContextUpdaterModule accessContextUpdaterModuleParam,
      final PluginRegistry registryParam) {
    this.registryProvider = InstanceFactory.create(registryParam);
    this.serviceTransactionProvider = DefaultExtensionModule_ServiceTransactionFactory.create(defaultExtensionModuleParam, registryProvider);
    this.configurationProvider = DefaultExtensionModule_ConfigurationFactory.create(defaultExtensionModuleParam, registryProvider);
    this.converterProvider = DefaultExtensionModule_ConverterProviderFactory.create(defaultExtensionModuleParam, registryProvider);
    this.defaultPurchaseClientProvider = DefaultPurchaseClient_Factory.create(configurationProvider, converterProvider);
    this.accessTokenProvider = DoubleCheck.provider(AccessTokenProviderModule_AccessTokenProviderFactory.create(accessTokenProviderModuleParam, registryProvider));
    this.accessContextUpdaterProvider = DoubleCheck.provider(AccessContextUpdaterModule_AccessContextUpdaterFactory.create(accessContextUpdaterModuleParam, registryProvider));
    this.defaultPurchaseExtensionProvider = DefaultPurchaseExtension_Factory.create(serviceTransactionProvider, (Provider) defaultPurchaseClientProvider, accessTokenProvider, accessContextUpdaterProvider);
    this.defaultDssPurchaseApiProvider = DefaultDssPurchaseApi_Factory.create((Provider) defaultPurchaseExtensionProvider);
    this.apiProvider = DoubleCheck.provider((Provider) defaultDssPurchaseApiProvider);
  }

  @Override
  public void inject(DssPurchasePlugin plugin) {
    injectDssPurchasePlugin(plugin);
  }

  private DssPurchasePlugin injectDssPurchasePlugin(DssPurchasePlugin instance) {
    DssPurchasePlugin_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  private static final class Builder implements DssPurchaseComponent.Builder {
    private PluginRegistry registry;

    @Override
    public Builder registry(PluginRegistry registry) {
      this.registry = Preconditions.checkNotNull(registry);
      return this;
    }

    @Override
    public DssPurchaseComponent build() {
      Preconditions.checkBuilderRequirement(registry, PluginRegistry.class);
      return new DaggerDssPurchaseComponent(new DefaultExtensionModule(), new AccessTokenProviderModule(), new AccessContextUpdaterModule(), registry);
    }
  }
}
