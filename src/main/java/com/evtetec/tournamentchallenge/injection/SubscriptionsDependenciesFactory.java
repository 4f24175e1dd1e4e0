package com.evtetec.tournamentchallenge.injection;

import com.evtetec.helper.app.StringResources;
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsContainerDependencies;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.onboarding.OneIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Assembles SubscriptionsContainerDependencies from SubscriptionsModule and five providers. Every
 * get() resolves all five providers again, so any sharing of instances depends on those providers
 * or the module.
 */
public final class SubscriptionsDependenciesFactory implements Factory<SubscriptionsContainerDependencies> {
    public final SubscriptionsModule module;
    public final Provider<TelemetrySubcomponent> accountSession;
    public final Provider<TcServiceSubcomponent> paymentsClient;
    public final Provider<BaseUserEntitlementManager> entitlementManager;
    public final Provider<StringResources> appHelper;
    public final Provider<OneIdService> oneIdService;

    public SubscriptionsDependenciesFactory(SubscriptionsModule module, Provider<TelemetrySubcomponent> accountSession, Provider<TcServiceSubcomponent> paymentsClient, Provider<BaseUserEntitlementManager> entitlementManager, Provider<StringResources> appHelper, Provider<OneIdService> oneIdService) {
        this.module = module;
        this.accountSession = accountSession;
        this.paymentsClient = paymentsClient;
        this.entitlementManager = entitlementManager;
        this.appHelper = appHelper;
        this.oneIdService = oneIdService;
    }

    @Override
    public SubscriptionsContainerDependencies get() {
        // Providers are resolved left to right in the order provideSubscriptionsDependencies
        // expects. All five types differ, so a reordering fails to compile rather than passing the
        // wrong value.
        return provideSubscriptionsDependencies(module, accountSession.get(), paymentsClient.get(), entitlementManager.get(), appHelper.get(), oneIdService.get());
    }

    public static SubscriptionsDependenciesFactory create(SubscriptionsModule module, Provider<TelemetrySubcomponent> accountSession, Provider<TcServiceSubcomponent> paymentsClient, Provider<BaseUserEntitlementManager> entitlementManager, Provider<StringResources> appHelper, Provider<OneIdService> oneIdService) {
        return new SubscriptionsDependenciesFactory(module, accountSession, paymentsClient, entitlementManager, appHelper, oneIdService);
    }

    public static SubscriptionsContainerDependencies provideSubscriptionsDependencies(SubscriptionsModule instance, TelemetrySubcomponent accountSession, TcServiceSubcomponent paymentsClient, BaseUserEntitlementManager entitlementManager, StringResources appHelper, OneIdService oneIdService) {
        return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionsDependencies(accountSession, paymentsClient, entitlementManager, appHelper, oneIdService));
    }
}
