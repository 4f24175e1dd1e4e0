/*
 * Dagger members injector for VertBracActivity. It keeps one Provider for
 * BaseUserEntitlementManager and one for OneIdService. injectMembers takes an instance from each
 * and writes them straight into the activity's non-private fields of the same names. Each static
 * inject method sets a single field, so it can be called on its own with an instance obtained
 * elsewhere.
 */
package com.solrotix.droid.tc.ui.vertbrac;

import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.onboarding.OneIdService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VertBracActivity_MembersInjector implements MembersInjector<VertBracActivity>
{
    private final Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider;
    private final Provider<OneIdService> oneIdServiceProvider;

    public VertBracActivity_MembersInjector(Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider, Provider<OneIdService> oneIdServiceProvider)
    {
        this.baseUserEntitlementManagerProvider = baseUserEntitlementManagerProvider;
        this.oneIdServiceProvider = oneIdServiceProvider;
    }

    public static MembersInjector<VertBracActivity> create(Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider, Provider<OneIdService> oneIdServiceProvider)
    {
        return new VertBracActivity_MembersInjector(baseUserEntitlementManagerProvider, oneIdServiceProvider);
    }


    @Override
    public void injectMembers(VertBracActivity instance)
    {
        // The entitlement manager is written first, then oneIdService, and each provider's get is
        // called once per injection.
        injectBaseUserEntitlementManager(instance, baseUserEntitlementManagerProvider.get());
        injectOneIdService(instance, oneIdServiceProvider.get());
    }

    public static void injectBaseUserEntitlementManager(VertBracActivity instance, BaseUserEntitlementManager baseUserEntitlementManager)
    {
        instance.baseUserEntitlementManager = baseUserEntitlementManager;
    }

    public static void injectOneIdService(VertBracActivity instance, OneIdService oneIdService)
    {
        instance.oneIdService = oneIdService;
    }
}
