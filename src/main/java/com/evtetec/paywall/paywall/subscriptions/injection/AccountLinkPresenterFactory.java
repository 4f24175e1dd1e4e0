/*
 * Assembles an AccountLinkPresenter through AccountLinkModule.provideAccountLinkPresenter from six
 * dependencies: the media URL provider, the identity service, the entitlement manager, the
 * courier, string resources and the context builder. Each get() resolves all six providers in the
 * module method's parameter order, then passes them with the stored module to the static
 * providePresenter. The result is null-checked before it is returned, so a null from the module
 * shows up as an exception at injection time.
 */
package com.evtetec.paywall.paywall.subscriptions.injection;

import com.evtetec.paywall.paywall.nudge.AccountLinkPresenter;
import com.evtetec.paywall.paywall.nudge.MediaUrlProvider;
import com.evtetec.courier.BaseCourier;
import com.evtetec.helper.app.StringResources;
import com.evtetec.paywall.AccountLinkContextBuilder;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.onboarding.OneIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountLinkPresenterFactory implements Factory<AccountLinkPresenter> {
    private final com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkModule module;
    private final Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider;
    private final Provider<BaseCourier> courierProvider;
    private final Provider<AccountLinkContextBuilder> accountLinkContextBuilderProvider;
    private final Provider<MediaUrlProvider> mediaUrlProvider;
    private final Provider<OneIdService> oneIdServiceProvider;
    private final Provider<StringResources> stringHelperProvider;

    /**
     * Parameter order follows the module method, not the order of the field declarations. Callers
     * must pass the providers in this order, though each field is assigned by name.
     */
    public AccountLinkPresenterFactory(com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkModule module, Provider<MediaUrlProvider> mediaUrlProvider, Provider<OneIdService> oneIdServiceProvider, Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider, Provider<BaseCourier> courierProvider, Provider<StringResources> stringHelperProvider, Provider<AccountLinkContextBuilder> accountLinkContextBuilderProvider) {
        this.module = module;
        this.mediaUrlProvider = mediaUrlProvider;
        this.oneIdServiceProvider = oneIdServiceProvider;
        this.baseUserEntitlementManagerProvider = baseUserEntitlementManagerProvider;
        this.courierProvider = courierProvider;
        this.stringHelperProvider = stringHelperProvider;
        this.accountLinkContextBuilderProvider = accountLinkContextBuilderProvider;
    }

    /**
     * The providers are resolved left to right as written: media URL, identity service,
     * entitlement manager, courier, strings, context builder. If one provider's get() throws, the
     * later providers are never called.
     */
    @Override
    public AccountLinkPresenter get() {
        return providePresenter(this.module, this.mediaUrlProvider.get(), this.oneIdServiceProvider.get(), this.baseUserEntitlementManagerProvider.get(), this.courierProvider.get(), this.stringHelperProvider.get(), this.accountLinkContextBuilderProvider.get());
    }

    /**
     * Static, so a component can call it with values it has already resolved and skip the
     * providers. A null presenter from the module raises a NullPointerException.
     */
    public static AccountLinkPresenter providePresenter(com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkModule instance, MediaUrlProvider mediaUrlProvider, OneIdService oneIdService, BaseUserEntitlementManager baseUserEntitlementManager, BaseCourier courier, StringResources stringHelper, AccountLinkContextBuilder accountLinkContextBuilder) {
        return Preconditions.checkNotNullFromProvides(instance.provideAccountLinkPresenter(mediaUrlProvider, oneIdService, baseUserEntitlementManager, courier, stringHelper, accountLinkContextBuilder));
    }
}
