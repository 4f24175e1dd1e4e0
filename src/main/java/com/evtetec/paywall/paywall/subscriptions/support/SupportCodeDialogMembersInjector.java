/*
 * Gives SupportCodeDialog its ActivityHelper, BaseUserEntitlementManager, Courier and
 * ThemedColorHelper. The constructor stores one Provider for each, and four static methods each
 * assign a single supplied value straight into the matching field of a given dialog.
 */
package com.evtetec.paywall.paywall.subscriptions.support;

import com.evtetec.courier.Courier;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.app.ThemedColorHelper;
import com.solrotix.billing.BaseUserEntitlementManager;

import dagger.b_2;

import javax.inject.Provider;

public final class SupportCodeDialogMembersInjector implements b_2<SupportCodeDialog> {
    private final Provider<ActivityHelper> activityHelperProvider;
    private final Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider;
    private final Provider<Courier> courierProvider;
    private final Provider<ThemedColorHelper> themedColorHelperProvider;

    /**
     * Parameters come in a different order from the fields (ThemedColorHelper, ActivityHelper,
     * Courier, BaseUserEntitlementManager), so callers must match this signature exactly.
     */
    public SupportCodeDialogMembersInjector(Provider<ThemedColorHelper> themedColorHelperProvider, Provider<ActivityHelper> activityHelperProvider, Provider<Courier> courierProvider, Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider) {
        this.themedColorHelperProvider = themedColorHelperProvider;
        this.activityHelperProvider = activityHelperProvider;
        this.courierProvider = courierProvider;
        this.baseUserEntitlementManagerProvider = baseUserEntitlementManagerProvider;
    }

    /**
     * Each inject method overwrites its field with no null check, so passing null clears it. The
     * direct assignment requires that field to be visible from this package.
     */
    public static void injectActivityHelper(SupportCodeDialog supportCodeDialog, ActivityHelper activityHelper) {
        supportCodeDialog.activityHelper = activityHelper;
    }

    public static void injectBaseUserEntitlementManager(SupportCodeDialog supportCodeDialog, BaseUserEntitlementManager baseUserEntitlementManager) {
        supportCodeDialog.baseUserEntitlementManager = baseUserEntitlementManager;
    }

    public static void injectCourier(SupportCodeDialog supportCodeDialog, Courier courier) {
        supportCodeDialog.courier = courier;
    }

    public static void injectThemedColorHelper(SupportCodeDialog supportCodeDialog, ThemedColorHelper themedColorHelper) {
        supportCodeDialog.themedColorHelper = themedColorHelper;
    }
}
