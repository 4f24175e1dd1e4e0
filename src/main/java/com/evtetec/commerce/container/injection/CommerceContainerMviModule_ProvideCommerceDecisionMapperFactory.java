/*
 * Assembles the CommerceEventMapper that CommerceContainerMviModule.provideCommerceDecisionMapper
 * builds from ten collaborators. Among them are the DecisionEngine, the Play Billing
 * BillingClient, identity, entitlement and token sources, and the user-eligibility stream. Each
 * collaborator is held as a Provider and resolved only when get runs, in the order the constructor
 * takes them. The static provideCommerceDecisionMapper then hands the resolved values to the
 * module and rejects a null mapper, and create and the public constructor are interchangeable ways
 * to build the factory.
 */
package com.evtetec.commerce.container.injection;

import com.android.billingclient.api.BillingClient;
import com.evtetec.commerce.container.CommerceArguments;
import com.evtetec.commerce.container.CommerceEventMapper;
import com.evtetec.commerce.container.configuration.CommerceContainerConfiguration;
import com.evtetec.commerce.decisionengine.DecisionEngine;
import com.evtetec.entitlement.AccountHoldRepository;
import com.evtetec.entitlement.EntitlementRepository;
import com.evtetec.identity.core.IdentityProvider;
import com.evtetec.identity.token.TokenRepository;
import com.evtetec.mvi.relay.SystemEventRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class CommerceContainerMviModule_ProvideCommerceDecisionMapperFactory implements Factory<CommerceEventMapper> {
  private final CommerceContainerMviModule module;

  /**
   * Resolved first in get, so a provider that throws here stops the mapper from being built and
   * leaves the later providers unresolved.
   */
  private final Provider<IdentityProvider<?>> oneIdRepositoryProvider;

  /**
   * The DecisionEngine is resolved on each get, and whether the mapper shares one engine with
   * other consumers depends on how the DecisionEngine binding is scoped.
   */
  private final Provider<DecisionEngine> decisionEngineProvider;

  private final Provider<EntitlementRepository<?>> dtciEntitlementRepositoryProvider;

  private final Provider<SystemEventRelay> systemEventRelayProvider;

  private final Provider<AccountHoldRepository> accountHoldRepositoryProvider;

  private final Provider<CommerceContainerConfiguration> configurationProvider;

  /**
   * Carries an Observable<Boolean>, the same type that the dependencies' getUserEligibility
   * accessor returns without a null check.
   */
  private final Provider<Observable<Boolean>> userEligibilityProvider;

  private final Provider<CommerceArguments> commerceArgumentsProvider;

  /**
   * BillingClient from the Play Billing library, handed to the module as the ninth argument.
   */
  private final Provider<BillingClient> billingClientProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  /**
   * Stores the providers without calling them, so building the factory triggers no construction of
   * the mapper's inputs.
   */
  public CommerceContainerMviModule_ProvideCommerceDecisionMapperFactory(
      CommerceContainerMviModule module, Provider<IdentityProvider<?>> oneIdRepositoryProvider,
      Provider<DecisionEngine> decisionEngineProvider,
      Provider<EntitlementRepository<?>> dtciEntitlementRepositoryProvider,
      Provider<SystemEventRelay> systemEventRelayProvider,
      Provider<AccountHoldRepository> accountHoldRepositoryProvider,
      Provider<CommerceContainerConfiguration> configurationProvider,
      Provider<Observable<Boolean>> userEligibilityProvider,
      Provider<CommerceArguments> commerceArgumentsProvider,
      Provider<BillingClient> billingClientProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    this.module = module;
    this.oneIdRepositoryProvider = oneIdRepositoryProvider;
    this.decisionEngineProvider = decisionEngineProvider;
    this.dtciEntitlementRepositoryProvider = dtciEntitlementRepositoryProvider;
    this.systemEventRelayProvider = systemEventRelayProvider;
    this.accountHoldRepositoryProvider = accountHoldRepositoryProvider;
    this.configurationProvider = configurationProvider;
    this.userEligibilityProvider = userEligibilityProvider;
    this.commerceArgumentsProvider = commerceArgumentsProvider;
    this.billingClientProvider = billingClientProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public CommerceEventMapper get() {
    // Every call resolves all ten providers in the order listed and builds a fresh mapper through
    // the module. Nothing is cached here, so reuse of one mapper is left to the component.
    return provideCommerceDecisionMapper(module, oneIdRepositoryProvider.get(), decisionEngineProvider.get(), dtciEntitlementRepositoryProvider.get(), systemEventRelayProvider.get(), accountHoldRepositoryProvider.get(), configurationProvider.get(), userEligibilityProvider.get(), commerceArgumentsProvider.get(), billingClientProvider.get(), tokenRepositoryProvider.get());
  }

  public static CommerceContainerMviModule_ProvideCommerceDecisionMapperFactory create(
      CommerceContainerMviModule module, Provider<IdentityProvider<?>> oneIdRepositoryProvider,
      Provider<DecisionEngine> decisionEngineProvider,
      Provider<EntitlementRepository<?>> dtciEntitlementRepositoryProvider,
      Provider<SystemEventRelay> systemEventRelayProvider,
      Provider<AccountHoldRepository> accountHoldRepositoryProvider,
      Provider<CommerceContainerConfiguration> configurationProvider,
      Provider<Observable<Boolean>> userEligibilityProvider,
      Provider<CommerceArguments> commerceArgumentsProvider,
      Provider<BillingClient> billingClientProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    return new CommerceContainerMviModule_ProvideCommerceDecisionMapperFactory(module, oneIdRepositoryProvider, decisionEngineProvider, dtciEntitlementRepositoryProvider, systemEventRelayProvider, accountHoldRepositoryProvider, configurationProvider, userEligibilityProvider, commerceArgumentsProvider, billingClientProvider, tokenRepositoryProvider);
  }

  public static CommerceEventMapper provideCommerceDecisionMapper(
      CommerceContainerMviModule instance, IdentityProvider<?> oneIdRepository,
      DecisionEngine decisionEngine, EntitlementRepository<?> dtciEntitlementRepository,
      SystemEventRelay systemEventRelay, AccountHoldRepository accountHoldRepository,
      CommerceContainerConfiguration configuration, Observable<Boolean> userEligibility,
      CommerceArguments commerceArguments, BillingClient billingClient,
      TokenRepository tokenRepository) {
    // Callable without a factory instance when the values are already in hand. The module's result
    // goes through checkNotNullFromProvides, which throws NullPointerException rather than return
    // a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideCommerceDecisionMapper(oneIdRepository, decisionEngine, dtciEntitlementRepository, systemEventRelay, accountHoldRepository, configuration, userEligibility, commerceArguments, billingClient, tokenRepository));
  }
}
