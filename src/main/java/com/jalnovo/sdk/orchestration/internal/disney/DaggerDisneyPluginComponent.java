/*
 * Wires the Disney plugin's object graph. The builder collects a required PluginRegistry and an
 * optional custom Converter, and build creates fresh modules and passes them to initialize.
 * initialize chains providers from the registry through storage, session, GraphQL and converter
 * pieces up to DisneyApi, and inject resolves that top provider and writes it into a DisneyPlugin.
 * Providers wrapped in DoubleCheck create their object once and reuse it for the life of this
 * component, while the rest create a new object on every get. Nothing is built until the first
 * inject, since initialize only links providers.
 */
package com.jalnovo.sdk.orchestration.internal.disney;

import com.jalvivik.core.networking.converters.Converter;
import com.fentatia.shadow.dagger.internal.DoubleCheck;
import com.fentatia.shadow.dagger.internal.InstanceFactory;
import com.fentatia.shadow.dagger.internal.Preconditions;
import com.jalnovo.sdk.internal.configuration.ConfigurationProvider;
import com.jalnovo.sdk.internal.core.Storage;
import com.jalnovo.sdk.internal.graphql.DefaultGraphQlClient;
import com.jalnovo.sdk.internal.graphql.DefaultGraphQlClient_Factory;
import com.jalnovo.sdk.internal.graphql.DefaultGraphQlManager;
import com.jalnovo.sdk.internal.graphql.DefaultGraphQlManagerBlocking;
import com.jalnovo.sdk.internal.graphql.DefaultGraphQlManagerBlocking_Factory;
import com.jalnovo.sdk.internal.graphql.DefaultGraphQlManager_Factory;
import com.jalnovo.sdk.internal.graphql.GraphQlSDKExtensionHandler;
import com.jalnovo.sdk.internal.graphql.GraphQlSDKExtensionHandler_Factory;
import com.jalnovo.sdk.internal.networking.ConverterProvider;
import com.jalnovo.sdk.internal.plugin.DefaultExtensionModule;
import com.jalnovo.sdk.internal.plugin.DefaultExtensionModule_ConfigurationFactory;
import com.jalnovo.sdk.internal.plugin.DefaultExtensionModule_ConverterProviderFactory;
import com.jalnovo.sdk.internal.plugin.DefaultExtensionModule_GetSessionInfoExtensionFactory;
import com.jalnovo.sdk.internal.plugin.DefaultExtensionModule_RenewSessionTransformerFactory;
import com.jalnovo.sdk.internal.plugin.DefaultExtensionModule_ServiceTransactionFactory;
import com.jalnovo.sdk.internal.plugin.DefaultExtensionModule_StorageFactory;
import com.jalnovo.sdk.internal.service.ServiceTransaction;
import com.jalnovo.sdk.internal.session.SessionInfoUpdater;
import com.jalnovo.sdk.internal.token.AccessContextUpdater;
import com.jalnovo.sdk.internal.token.AccessTokenProvider;
import com.jalnovo.sdk.orchestration.disney.DefaultDisneyApi;
import com.jalnovo.sdk.orchestration.disney.DefaultDisneyApi_Factory;
import com.jalnovo.sdk.orchestration.disney.DisneyApi;
import com.jalnovo.sdk.orchestration.disney.DisneyPlugin;
import com.jalnovo.sdk.orchestration.disney.DisneyPlugin_MembersInjector;
import com.jalnovo.sdk.plugin.PluginRegistry;
import com.jalnovo.sdk.session.AccessContextUpdaterModule;
import com.jalnovo.sdk.session.AccessContextUpdaterModule_AccessContextUpdaterFactory;
import com.jalnovo.sdk.session.AccessTokenProviderModule;
import com.jalnovo.sdk.session.AccessTokenProviderModule_AccessTokenProviderFactory;
import com.jalnovo.sdk.session.RenewSessionTransformers;
import com.jalnovo.sdk.session.SessionApi;
import com.jalnovo.sdk.session.SessionApiExtensionModule;
import com.jalnovo.sdk.session.SessionApiExtensionModule_SessionApiFactory;

import javax.inject.Provider;

public final class DaggerDisneyPluginComponent implements DisneyPluginComponent {
  /**
   * Every provider field is assigned exactly once, in initialize, before the constructor returns.
   */
  private Provider<PluginRegistry> registryProvider;

  private Provider<ServiceTransaction> serviceTransactionProvider;

  private Provider<AccessTokenProvider> accessTokenProvider;

  private Provider<AccessContextUpdater> accessContextUpdaterProvider;

  private Provider<ConfigurationProvider> configurationProvider;

  private Provider<ConverterProvider> converterProvider;

  private Provider<Converter> disneyConverterProvider;

  private Provider<DefaultGraphQlClient> defaultGraphQlClientProvider;

  private Provider<DefaultGraphQlManagerBlocking> defaultGraphQlManagerBlockingProvider;

  private Provider<Storage> storageProvider;

  private Provider<SessionInfoUpdater> getSessionInfoExtensionProvider;

  private Provider<GraphQlSDKExtensionHandler> graphQlSDKExtensionHandlerProvider;

  private Provider<DefaultGraphQlManager> defaultGraphQlManagerProvider;

  /**
   * Holds the builder's custom converter, which may be null when converter was never called.
   */
  private Provider<Converter> nullableConverterProvider;

  /**
   * Unscoped, so every get builds a new DefaultDisneyManager; managerProvider wraps it so the
   * component hands out one shared instance.
   */
  private Provider<DefaultDisneyManager> defaultDisneyManagerProvider;

  private Provider<DisneyManager> managerProvider;

  private Provider<RenewSessionTransformers> renewSessionTransformerProvider;

  private Provider<SessionApi> sessionApiProvider;

  private Provider<DefaultDisneyApi> defaultDisneyApiProvider;

  private Provider<DisneyApi> apiProvider;

  /**
   * Private, so instances come only from Builder.build, which supplies new module objects each
   * time.
   */
  private DaggerDisneyPluginComponent(AccessContextUpdaterModule accessContextUpdaterModuleParam,
      DisneyConverterModule disneyConverterModuleParam,
      SessionApiExtensionModule sessionApiExtensionModuleParam,
      DefaultExtensionModule defaultExtensionModuleParam,
      AccessTokenProviderModule accessTokenProviderModuleParam, PluginRegistry registryParam,
      Converter customConverterParam) {

    initialize(accessContextUpdaterModuleParam, disneyConverterModuleParam, sessionApiExtensionModuleParam, defaultExtensionModuleParam, accessTokenProviderModuleParam, registryParam, customConverterParam);

  }

  public static DisneyPluginComponent.Builder builder() {
    return new DaggerDisneyPluginComponent.Builder();
  }

  /**
   * Order matters here. Each factory captures the provider fields assigned above it, so moving a
   * line before its dependency's assignment would hand a null provider to that factory. The raw
   * Provider casts pass a provider of a concrete class where its interface type is expected, which
   * is why unchecked and rawtypes warnings are suppressed.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(
      final AccessContextUpdaterModule accessContextUpdaterModuleParam,
      final DisneyConverterModule disneyConverterModuleParam,
      final SessionApiExtensionModule sessionApiExtensionModuleParam,
      final DefaultExtensionModule defaultExtensionModuleParam,
      final AccessTokenProviderModule accessTokenProviderModuleParam,
      final PluginRegistry registryParam,
      final Converter customConverterParam) {
    // Wraps the registry as a constant provider; the module factories below that take
    // registryProvider read from it.
    this.registryProvider = InstanceFactory.create(registryParam);
    // Not memoized, so each resolution of this provider asks the module for a transaction again.
    this.serviceTransactionProvider = DefaultExtensionModule_ServiceTransactionFactory.create(defaultExtensionModuleParam, registryProvider);
    this.accessTokenProvider = DoubleCheck.provider(AccessTokenProviderModule_AccessTokenProviderFactory.create(accessTokenProviderModuleParam, registryProvider));
    this.accessContextUpdaterProvider = DoubleCheck.provider(AccessContextUpdaterModule_AccessContextUpdaterFactory.create(accessContextUpdaterModuleParam, registryProvider));
    this.configurationProvider = DoubleCheck.provider(DefaultExtensionModule_ConfigurationFactory.create(defaultExtensionModuleParam, registryProvider));
    this.converterProvider = DoubleCheck.provider(DefaultExtensionModule_ConverterProviderFactory.create(defaultExtensionModuleParam, registryProvider));
    // Derives the converter from the shared ConverterProvider; its factory rejects a null result
    // from the module.
    this.disneyConverterProvider = DisneyConverterModule_DisneyConverterFactory.create(disneyConverterModuleParam, converterProvider);
    this.defaultGraphQlClientProvider = DefaultGraphQlClient_Factory.create(disneyConverterProvider);
    this.defaultGraphQlManagerBlockingProvider = DefaultGraphQlManagerBlocking_Factory.create(configurationProvider, (Provider) defaultGraphQlClientProvider);
    this.storageProvider = DoubleCheck.provider(DefaultExtensionModule_StorageFactory.create(defaultExtensionModuleParam, registryProvider));
    this.getSessionInfoExtensionProvider = DefaultExtensionModule_GetSessionInfoExtensionFactory.create(defaultExtensionModuleParam, registryProvider);
    this.graphQlSDKExtensionHandlerProvider = GraphQlSDKExtensionHandler_Factory.create(storageProvider, getSessionInfoExtensionProvider);
    this.defaultGraphQlManagerProvider = DefaultGraphQlManager_Factory.create(accessContextUpdaterProvider, (Provider) defaultGraphQlManagerBlockingProvider, graphQlSDKExtensionHandlerProvider);
    // createNullable accepts a null custom converter where create would reject it;
    // DefaultDisneyManager then receives null when the builder's converter was not set.
    this.nullableConverterProvider = InstanceFactory.createNullable(customConverterParam);
    this.defaultDisneyManagerProvider = DefaultDisneyManager_Factory.create(accessTokenProvider, (Provider) defaultGraphQlManagerProvider, converterProvider, nullableConverterProvider);
    // DoubleCheck makes the first get build the manager and every later get return that same
    // object, so every api built here shares one manager.
    this.managerProvider = DoubleCheck.provider((Provider) defaultDisneyManagerProvider);
    this.renewSessionTransformerProvider = DefaultExtensionModule_RenewSessionTransformerFactory.create(defaultExtensionModuleParam, registryProvider);
    this.sessionApiProvider = DoubleCheck.provider(SessionApiExtensionModule_SessionApiFactory.create(sessionApiExtensionModuleParam, registryProvider));
    // The api factory receives the serviceTransaction provider itself, not a resolved value.
    this.defaultDisneyApiProvider = DefaultDisneyApi_Factory.create(serviceTransactionProvider, managerProvider, renewSessionTransformerProvider, sessionApiProvider);
    // Memoized, so repeated inject calls give every plugin the same DefaultDisneyApi from this
    // component.
    this.apiProvider = DoubleCheck.provider((Provider) defaultDisneyApiProvider);
  }

  @Override
  public void inject(DisneyPlugin disneyPlugin) {
    injectDisneyPlugin(disneyPlugin);
  }

  /**
   * The first call here triggers construction of the whole chain under apiProvider, and later
   * calls reuse the memoized result. It returns the instance, though inject ignores it.
   */
  private DisneyPlugin injectDisneyPlugin(DisneyPlugin instance) {
    DisneyPlugin_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  /**
   * Collects the two bound instances; build may be called more than once, each time making an
   * independent component with its own singletons.
   */
  private static final class Builder implements DisneyPluginComponent.Builder {
    private PluginRegistry registry;

    private Converter converter;

    @Override
    public DisneyPluginComponent build() {
      // Fails with an exception if registry was never set, since many module factories above
      // depend on it; converter has no such check and may stay null.
      Preconditions.checkBuilderRequirement(registry, PluginRegistry.class);
      return new DaggerDisneyPluginComponent(new AccessContextUpdaterModule(), new DisneyConverterModule(), new SessionApiExtensionModule(), new DefaultExtensionModule(), new AccessTokenProviderModule(), registry, converter);
    }

    @Override
    public Builder converter(Converter customConverter) {
      this.converter = customConverter;
      return this;
    }

    @Override
    public Builder registry(PluginRegistry registry) {
      // Rejects a null registry at once, so the check in build only catches the case where
      // registry was never set.
      this.registry = Preconditions.checkNotNull(registry);
      return this;
    }
  }
}
