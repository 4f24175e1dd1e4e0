/*
 * Builds an AccountLinkToaster from an Activity and a ToastCreator, each taken from its provider
 * only when get() runs. create wraps the two providers, and newInstance lets a caller that already
 * holds both values build the toaster directly.
 */
package com.evtetec.paywall.paywall.nudge;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToastPresenterFactory implements Factory<AccountLinkToaster> {
    private final Provider<Activity> activityProvider;
    private final Provider<ToastCreator> toastCreatorProvider;

    public ToastPresenterFactory(Provider<Activity> activityProvider, Provider<ToastCreator> toastCreatorProvider) {
        this.activityProvider = activityProvider;
        this.toastCreatorProvider = toastCreatorProvider;
    }

    @Override
    public AccountLinkToaster get() {
        return newInstance(this.activityProvider.get(), this.toastCreatorProvider.get());
    }

    public static ToastPresenterFactory create(Provider<Activity> activityProvider, Provider<ToastCreator> toastCreatorProvider) {
        return new ToastPresenterFactory(activityProvider, toastCreatorProvider);
    }

    /**
     * Calls the constructor directly, so there is no null check like the module-backed factories
     * have: a constructor cannot return null.
     */
    public static AccountLinkToaster newInstance(Activity activity, ToastCreator toastCreator) {
        return new AccountLinkToaster(activity, toastCreator);
    }
}
