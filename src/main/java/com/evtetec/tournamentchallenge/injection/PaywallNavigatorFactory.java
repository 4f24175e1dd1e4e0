package com.evtetec.tournamentchallenge.injection;

import android.app.Activity;

import com.evtetec.courier.BaseCourier;
import com.solrotix.billing.BaseUserEntitlementManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the PaywallNavigator from the Activity, the entitlement manager and the courier. All
 * three are resolved only in get().
 */
public final class PaywallNavigatorFactory implements Factory<PaywallNavigator> {
    public final ArticleViewerModule module;
    public final Provider<Activity> activityProvider;
    public final Provider<BaseUserEntitlementManager> entitlementProvider;
    public final Provider<BaseCourier> courierProvider;

    public PaywallNavigatorFactory(ArticleViewerModule module, Provider<Activity> activityProvider,
            Provider<BaseUserEntitlementManager> entitlementProvider,
            Provider<BaseCourier> courierProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.entitlementProvider = entitlementProvider;
        this.courierProvider = courierProvider;
    }

    /**
     * Parameters are positional: provider is the entitlement manager and provider2 is the courier.
     */
    public static PaywallNavigatorFactory create(ArticleViewerModule module,
            Provider<Activity> activityProvider, Provider<BaseUserEntitlementManager> provider,
            Provider<BaseCourier> provider2) {
        return new PaywallNavigatorFactory(module, activityProvider, provider, provider2);
    }

    /**
     * The navigator the module builds receives this Activity, so it is tied to that Activity.
     */
    public static PaywallNavigator providePaywallNavigator(ArticleViewerModule module,
            Activity activity, BaseUserEntitlementManager entitlementManager, BaseCourier courier) {
        return Preconditions.checkNotNullFromProvides(
                module.providePaywallNavigator(activity, entitlementManager, courier));
    }

    /**
     * The providers are asked left to right: activity, entitlement manager, courier. If one
     * throws, the later ones never run. Nothing is cached.
     */
    @Override // javax.inject.Provider
    public PaywallNavigator get() {
        return providePaywallNavigator(module, activityProvider.get(), entitlementProvider.get(),
                courierProvider.get());
    }
}
