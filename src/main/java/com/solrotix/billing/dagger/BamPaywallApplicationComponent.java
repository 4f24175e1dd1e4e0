/*
 * Declares the singleton-scoped object graph, assembled from BamApplicationModule and
 * AccountLinkModule, whose three accessors are the only ways outside code reads objects from it.
 */
package com.solrotix.billing.dagger;

import com.jalnovo.sdk.Session;
import com.solrotix.billing.nudge.AccountLinkModule;
import com.solrotix.billing.user.BaseUserEntitlementManager;
import com.solrotix.billing.utils.BamSdkLocationProvider;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton scope lets scoped bindings be built once per component instance.
 */
@Singleton
@Component(modules = {BamApplicationModule.class, AccountLinkModule.class})
public interface BamPaywallApplicationComponent {

    Session getBamSdkSession();

    BaseUserEntitlementManager getUserEntitlementManager();

    BamSdkLocationProvider getPaywallLocationProvider();
}
