/*
 * Copies the four injected dependencies of SettingsActivity into its fields. create and the
 * constructor store one provider per dependency. Each injectMembers call fetches one value from
 * each provider and passes it to the matching static setter. The setters assign the
 * package-private fields directly, so they also serve callers that already hold the values.
 * Injection runs in order: courier, entitlement manager, session service, then the Android
 * injector.
 */
package com.solrotix.droid.tc.ui.settings;

import com.evtetec.courier.Courier;
import com.evtetec.telx.dependencyinjection.CourierNode;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.onboarding.OneIdService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
    private final Provider<Courier> courierProvider;

    private final Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider;

    private final Provider<OneIdService> oneIdServiceProvider;

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs.
     */
    public SettingsActivity_MembersInjector(Provider<Courier> courierProvider,
                                            Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider,
                                            Provider<OneIdService> oneIdServiceProvider,
                                            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.courierProvider = courierProvider;
        this.baseUserEntitlementManagerProvider = baseUserEntitlementManagerProvider;
        this.oneIdServiceProvider = oneIdServiceProvider;
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<SettingsActivity> create(Provider<Courier> courierProvider,
                                                           Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider,
                                                           Provider<OneIdService> oneIdServiceProvider,
                                                           Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new SettingsActivity_MembersInjector(courierProvider, baseUserEntitlementManagerProvider, oneIdServiceProvider, androidInjectorProvider);
    }

    /**
     * Each call asks every provider again, so whether the activity gets a shared or a fresh
     * instance depends on each provider's scope.
     */
    @Override
    public void injectMembers(SettingsActivity instance) {
        injectCourier(instance, courierProvider.get());
        injectBaseUserEntitlementManager(instance, baseUserEntitlementManagerProvider.get());
        injectOneIdService(instance, oneIdServiceProvider.get());
        injectAndroidInjector(instance, androidInjectorProvider.get());
    }

    /**
     * Carries the same courier node qualifier as the field it sets.
     */
    @CourierNode("PARENT_COURIER_SUBSCRIPTIONS")
    public static void injectCourier(SettingsActivity instance, Courier courier) {
        instance.courier = courier;
    }

    public static void injectBaseUserEntitlementManager(SettingsActivity instance,
                                                        BaseUserEntitlementManager baseUserEntitlementManager) {
        instance.baseUserEntitlementManager = baseUserEntitlementManager;
    }

    /**
     * Sets the session service that setupLogin subscribes to while the activity is created.
     */
    public static void injectOneIdService(SettingsActivity instance, OneIdService oneIdService) {
        instance.oneIdService = oneIdService;
    }

    /**
     * Sets the dispatcher that SettingsActivity.androidInjector() returns.
     */
    public static void injectAndroidInjector(SettingsActivity instance,
                                             DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }
}
