package com.evtetec.tournamentchallenge.injection.webapp;

import com.evtetec.CookieService;
import com.evtetec.cuento.webapp.paywall.espn.injection.WebAppPaywallEspnDependencies;
import com.evtetec.tournamentchallenge.injection.webapp.paywall.PaywallActionDispatcher;
import com.evtetec.tournamentchallenge.injection.webapp.paywall.PaywallEntitlementBridge;
import com.evtetec.tournamentchallenge.webapp.TcPaywallEspnCookieRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Combines the entitlement bridge, action dispatcher, cookie repository and CookieService into
 * WebAppPaywallEspnDependencies. Its first three inputs have the types produced by
 * PaywallEntitlementFactory, PaywallGlueFactory and PaywallEspnCookieRepositoryFactory.
 */
public final class PaywallEspnHandlerFactory implements Factory<WebAppPaywallEspnDependencies> {
  public final PaywallModule2 module;

  public final Provider<PaywallEntitlementBridge> paywallProvider;

  public final Provider<PaywallActionDispatcher> glueProvider;

  public final Provider<TcPaywallEspnCookieRepository> repositoryProvider;

  public final Provider<CookieService> cookieServiceProvider;

  public PaywallEspnHandlerFactory(PaywallModule2 module,
      Provider<PaywallEntitlementBridge> paywallProvider,
      Provider<PaywallActionDispatcher> glueProvider,
      Provider<TcPaywallEspnCookieRepository> repositoryProvider,
      Provider<CookieService> cookieServiceProvider) {
    this.module = module;
    this.paywallProvider = paywallProvider;
    this.glueProvider = glueProvider;
    this.repositoryProvider = repositoryProvider;
    this.cookieServiceProvider = cookieServiceProvider;
  }

  public static PaywallEspnHandlerFactory create(PaywallModule2 module,
      Provider<PaywallEntitlementBridge> paywallProvider,
      Provider<PaywallActionDispatcher> glueProvider,
      Provider<TcPaywallEspnCookieRepository> repositoryProvider,
      Provider<CookieService> cookieServiceProvider) {
    return new PaywallEspnHandlerFactory(module, paywallProvider, glueProvider, repositoryProvider, cookieServiceProvider);
  }

  /**
   * Parameter names differ from the field names: paywallHandler pairs with paywallProvider, and
   * paywallGlue with glueProvider. Only position and type link them to
   * PaywallModule2.providePaywallEspnHandler.
   */
  public static WebAppPaywallEspnDependencies providePaywallEspnHandler(PaywallModule2 instance,
      PaywallEntitlementBridge paywallHandler, PaywallActionDispatcher paywallGlue,
      TcPaywallEspnCookieRepository cookieRepository, CookieService cookieService) {
    return Preconditions.checkNotNullFromProvides(instance.providePaywallEspnHandler(paywallHandler, paywallGlue, cookieRepository, cookieService));
  }

  /**
   * All four providers are resolved on each call, so every dependencies object is built from fresh
   * lookups.
   */
  @Override
  public WebAppPaywallEspnDependencies get() {
    return providePaywallEspnHandler(module, paywallProvider.get(), glueProvider.get(), repositoryProvider.get(), cookieServiceProvider.get());
  }
}
