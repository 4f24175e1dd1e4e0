/*
 * Dagger members injector for WebBrowserFragment. injectMembers asks its Provider for a
 * BaseUserEntitlementManager on every call and writes it into the fragment's field, which the
 * fragment triggers through AndroidSupportInjection.inject in onCreate.
 */
package com.solrotix.droid.tc.ui.articleviewer;

import com.solrotix.billing.BaseUserEntitlementManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebBrowserFragment_MembersInjector implements MembersInjector<WebBrowserFragment> {
    private final Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider;

    public WebBrowserFragment_MembersInjector(
        Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider) {
        this.baseUserEntitlementManagerProvider = baseUserEntitlementManagerProvider;
    }

    public static MembersInjector<WebBrowserFragment> create(
        Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider) {
        return new WebBrowserFragment_MembersInjector(baseUserEntitlementManagerProvider);
    }

    @Override
    public void injectMembers(WebBrowserFragment instance) {
        injectBaseUserEntitlementManager(instance, baseUserEntitlementManagerProvider.get());
    }

    public static void injectBaseUserEntitlementManager(WebBrowserFragment instance,
        BaseUserEntitlementManager baseUserEntitlementManager) {
        // Direct assignment works because the field is package-private and this class is in the
        // same package.
        instance.baseUserEntitlementManager = baseUserEntitlementManager;
    }
}
