/*
 * Dagger members injector for WebBrowserActivity. It holds one provider per injected field, and
 * injectMembers asks each provider for an instance and writes it into the matching package-private
 * field. The activity triggers this through AndroidInjection.inject at the start of onCreate,
 * before super.onCreate, so the fields are set before its redirect logic and later lifecycle code
 * read them.
 */
package com.solrotix.droid.tc.ui;

import com.evtetec.ads.AdService;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.onboarding.OneIdService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebBrowserActivity_MembersInjector implements MembersInjector<WebBrowserActivity> {
    private final Provider<AdService> adServiceProvider;

    private final Provider<OneIdService> oneIdServiceProvider;

    private final Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider;

    public WebBrowserActivity_MembersInjector(Provider<AdService> adServiceProvider,
                                              Provider<OneIdService> oneIdServiceProvider, Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider) {
        this.adServiceProvider = adServiceProvider;
        this.oneIdServiceProvider = oneIdServiceProvider;
        this.baseUserEntitlementManagerProvider = baseUserEntitlementManagerProvider;
    }

    public static MembersInjector<WebBrowserActivity> create(Provider<AdService> adServiceProvider,
                                                             Provider<OneIdService> oneIdServiceProvider, Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider) {
        return new WebBrowserActivity_MembersInjector(adServiceProvider, oneIdServiceProvider, baseUserEntitlementManagerProvider);
    }

    @Override
    public void injectMembers(WebBrowserActivity instance) {
        // Each get() call happens at injection time, so the binding's scope decides whether the
        // instance is shared. The order of the three assignments does not matter, because none
        // reads another.
        injectAdService(instance, adServiceProvider.get());
        injectOneIdService(instance, oneIdServiceProvider.get());
        injectBaseUserEntitlementManager(instance, baseUserEntitlementManagerProvider.get());
    }

    /**
     * The static setters each assign one field directly, without going through the stored
     * providers.
     */
    public static void injectAdService(WebBrowserActivity instance, AdService adService) {
        instance.adService = adService;
    }

    public static void injectOneIdService(WebBrowserActivity instance, OneIdService oneIdService) {
        instance.oneIdService = oneIdService;
    }

    public static void injectBaseUserEntitlementManager(WebBrowserActivity instance,
                                                        BaseUserEntitlementManager baseUserEntitlementManager) {
        instance.baseUserEntitlementManager = baseUserEntitlementManager;
    }
}
