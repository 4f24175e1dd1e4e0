/*
 * Supplies a ToastCreator by passing an Activity to SubscriptionsViewModule.provideNudgeHelper.
 * The result has the same ToastCreator type that ToastPresenterFactory consumes through its own
 * provider.
 */
package com.evtetec.paywall.paywall.subscriptions.injection;

import android.app.Activity;

import com.evtetec.paywall.paywall.nudge.ToastCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionsToastCreatorFactory implements Factory<ToastCreator> {
    private final com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModule module;
    /**
     * Typed as android.app.Activity rather than SubscriptionsActivity, so any binding of the base
     * Activity type satisfies it.
     */
    private final Provider<Activity> activityProvider;

    public SubscriptionsToastCreatorFactory(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModule module, Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public ToastCreator get() {
        return provideToastCreator(this.module, this.activityProvider.get());
    }

    public static SubscriptionsToastCreatorFactory create(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModule module, Provider<Activity> activityProvider) {
        return new SubscriptionsToastCreatorFactory(module, activityProvider);
    }

    /**
     * The name differs from the module method it calls. A null ToastCreator throws a
     * NullPointerException.
     */
    public static ToastCreator provideToastCreator(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModule instance, Activity activity) {
        return Preconditions.checkNotNullFromProvides(instance.provideNudgeHelper(activity));
    }
}
