/*
 * Provides a HomeHandler built from an Activity by
 * AccountHoldInjectionModule.provideHomeNavigator. get() takes the Activity from its provider on
 * each call and delegates to the static provideNavigation.
 */
package com.evtetec.tournamentchallenge.injection;

import android.app.Activity;

import com.evtetec.navigation.HomeHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationFactory implements Factory<HomeHandler> {
    public final AccountHoldInjectionModule module;
    /**
     * Supplies the Activity the handler is built for; it is read on every get().
     */
    public final Provider<Activity> activityProvider;

    public NavigationFactory(AccountHoldInjectionModule module,
            Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static NavigationFactory create(AccountHoldInjectionModule module,
            Provider<Activity> activityProvider) {
        return new NavigationFactory(module, activityProvider);
    }

    public static HomeHandler provideNavigation(AccountHoldInjectionModule module,
            Activity activity) {
        // A null handler from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideHomeNavigator(activity));
    }

    @Override // javax.inject.Provider
    public HomeHandler get() {
        return provideNavigation(module, activityProvider.get());
    }
}
