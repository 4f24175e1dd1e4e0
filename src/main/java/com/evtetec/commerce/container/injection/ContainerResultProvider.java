/*
 * Builds the CommerceContainerResultFactory from eight dependencies by handing them to the
 * module's provideResultFactory. The constructor and create only store the providers. get()
 * resolves all of them on every call and defers to the static provideResultFactory, which also
 * serves callers that already hold the instances. The returned value passes a null check before it
 * is handed back.
 */
package com.evtetec.commerce.container.injection;

import com.evtetec.commerce.PaywallContentHandler;
import com.evtetec.commerce.container.CommerceContainerContract;
import com.evtetec.commerce.container.viewmodel.CommerceContainerResultFactory;
import com.evtetec.commerce.decisionengine.DecisionEngine;
import com.evtetec.courier.BaseCourier;
import com.evtetec.entitlement.EntitlementRepository;
import com.evtetec.identity.token.TokenProvider;
import com.evtetec.purchase.CommerceTelxContextBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ContainerResultProvider implements Factory<CommerceContainerResultFactory> {
  public final CommerceContainerViewModelModule module;

  public final Provider<DecisionEngine> decisionEngineProvider;

  /**
   * The wildcard accepts an EntitlementRepository of any type argument; this factory never looks
   * at that argument.
   */
  public final Provider<EntitlementRepository<?>> entitlementProvider;

  public final Provider<CommerceContainerContract> configProvider;

  public final Provider<PaywallContentHandler> commerceConfigProvider;

  public final Provider<TokenProvider> tokenProvider;

  /**
   * Supplies an Observable of Boolean. The Observable itself is passed on, and this factory never
   * subscribes to it.
   */
  public final Provider<Observable<Boolean>> loggedInObservableProvider;

  public final Provider<BaseCourier> courierProvider;

  /**
   * Supplies the CommerceTelxContextBuilder, resolved alongside the courier on each get().
   */
  public final Provider<CommerceTelxContextBuilder> purchaseProvider;

  public ContainerResultProvider(CommerceContainerViewModelModule module,
      Provider<DecisionEngine> decisionEngineProvider,
      Provider<EntitlementRepository<?>> entitlementProvider,
      Provider<CommerceContainerContract> configProvider,
      Provider<PaywallContentHandler> commerceConfigProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<Observable<Boolean>> loggedInObservableProvider,
      Provider<BaseCourier> courierProvider,
      Provider<CommerceTelxContextBuilder> purchaseProvider) {
    this.module = module;
    this.decisionEngineProvider = decisionEngineProvider;
    this.entitlementProvider = entitlementProvider;
    this.configProvider = configProvider;
    this.commerceConfigProvider = commerceConfigProvider;
    this.tokenProvider = tokenProvider;
    this.loggedInObservableProvider = loggedInObservableProvider;
    this.courierProvider = courierProvider;
    this.purchaseProvider = purchaseProvider;
  }

  @Override
  public CommerceContainerResultFactory get() {
    // Java evaluates these arguments left to right, so the providers are asked in declaration
    // order. If one throws, the later ones are never asked and the module is not called, so a
    // failing binding shows up here rather than inside the result factory.
    return provideResultFactory(module, decisionEngineProvider.get(), entitlementProvider.get(), configProvider.get(), commerceConfigProvider.get(), tokenProvider.get(), loggedInObservableProvider.get(), courierProvider.get(), purchaseProvider.get());
  }

  public static ContainerResultProvider create(CommerceContainerViewModelModule module,
      Provider<DecisionEngine> decisionEngineProvider,
      Provider<EntitlementRepository<?>> entitlementProvider,
      Provider<CommerceContainerContract> configProvider,
      Provider<PaywallContentHandler> commerceConfigProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<Observable<Boolean>> loggedInObservableProvider,
      Provider<BaseCourier> courierProvider,
      Provider<CommerceTelxContextBuilder> purchaseProvider) {
    // Only wraps the nine arguments; creating this object resolves nothing.
    return new ContainerResultProvider(module, decisionEngineProvider, entitlementProvider, configProvider, commerceConfigProvider, tokenProvider, loggedInObservableProvider, courierProvider, purchaseProvider);
  }

  /**
   * Static form of get() for callers that already hold every dependency as an instance; it
   * performs no resolution of its own.
   */
  public static CommerceContainerResultFactory provideResultFactory(
      CommerceContainerViewModelModule instance, DecisionEngine decisionEngine,
      EntitlementRepository<?> entitlement, CommerceContainerContract config,
      PaywallContentHandler commerceConfig, TokenProvider token,
      Observable<Boolean> loggedInObservable, BaseCourier courier,
      CommerceTelxContextBuilder purchase) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideResultFactory(decisionEngine, entitlement, config, commerceConfig, token, loggedInObservable, courier, purchase));
  }
}
