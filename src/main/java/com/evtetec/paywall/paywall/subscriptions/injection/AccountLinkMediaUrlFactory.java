/*
 * Obtains a MediaUrlProvider by passing the AccountLinkActivity from its provider to
 * AccountLinkModule.provideMediaUrlProvider. The module instance is kept for the factory's
 * lifetime and reused on every get().
 */
package com.evtetec.paywall.paywall.subscriptions.injection;

import com.evtetec.paywall.paywall.nudge.AccountLinkActivity;
import com.evtetec.paywall.paywall.nudge.MediaUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountLinkMediaUrlFactory implements Factory<MediaUrlProvider> {
    private final com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkModule module;
    private final Provider<AccountLinkActivity> activityProvider;

    public AccountLinkMediaUrlFactory(com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkModule module, Provider<AccountLinkActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public MediaUrlProvider get() {
        return provideMediaUrl(this.module, this.activityProvider.get());
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
     * callers get either a non-null MediaUrlProvider or an exception.
     */
    public static MediaUrlProvider provideMediaUrl(com.evtetec.paywall.paywall.subscriptions.injection.AccountLinkModule instance, AccountLinkActivity activity) {
        return Preconditions.checkNotNullFromProvides(instance.provideMediaUrlProvider(activity));
    }
}
