/*
 * Supplies a WebAppGateway for Dagger from a WebAppConfigService and WebAppServiceDependencies,
 * through WebAppServiceModule.provideWebAppGateway. get resolves the config service first and the
 * dependencies second. provideGateway then calls the module and throws if it returns null.
 */
package com.evtetec.webapp.core.injection;

import com.evtetec.webapp.core.WebAppGateway;
import com.evtetec.webapp.service.config.WebAppConfigService;
import com.evtetec.webapp.service.injection.WebAppServiceDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayProviderFactory implements Factory<WebAppGateway> {
  public final WebAppServiceModule module;

  public final Provider<WebAppConfigService> configServiceProvider;

  /**
   * Named stateProvider, but it supplies WebAppServiceDependencies, the gateway's second input.
   */
  public final Provider<WebAppServiceDependencies> stateProvider;

  public GatewayProviderFactory(WebAppServiceModule module,
      Provider<WebAppConfigService> configService, Provider<WebAppServiceDependencies> state) {
    this.module = module;
    this.configServiceProvider = configService;
    this.stateProvider = state;
  }

  public static GatewayProviderFactory create(WebAppServiceModule module,
      Provider<WebAppConfigService> configService, Provider<WebAppServiceDependencies> state) {
    return new GatewayProviderFactory(module, configService, state);
  }

  /**
   * Serves callers that already hold both inputs; the null check is the same as on the get path.
   */
  public static WebAppGateway provideGateway(WebAppServiceModule module,
      WebAppConfigService configService, WebAppServiceDependencies state) {
    return Preconditions.checkNotNullFromProvides(module.provideWebAppGateway(configService, state));
  }

  @Override
  public WebAppGateway get() {
    return provideGateway(module, configServiceProvider.get(), stateProvider.get());
  }
}
