/*
 * Builds WebAppDarkModeToggleDependencies from a TcServiceSubcomponent and an ActivityHelper
 * through WebAppDarkModeToggleModule. get() pulls both inputs from their providers on every call
 * and hands them to the static provideDarkModeToggle. That method calls the module and turns a
 * null result into a NullPointerException. No result is stored, so each get() reaches both
 * providers and the module again.
 */
package com.evtetec.tournamentchallenge.injection.webapp;

import com.evtetec.cuento.webapp.darkmodetoggle.injection.WebAppDarkModeToggleDependencies;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.tournamentchallenge.injection.TcServiceSubcomponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DarkModeToggleFactory implements Factory<WebAppDarkModeToggleDependencies> {
    public final WebAppDarkModeToggleModule module;
    /**
     * Read only inside get(), not at construction, so the subcomponent is not requested until the
     * dependencies are asked for.
     */
    public final Provider<TcServiceSubcomponent> tcProvider;
    public final Provider<ActivityHelper> activityHelperProvider;

    public DarkModeToggleFactory(WebAppDarkModeToggleModule module,
                                 Provider<TcServiceSubcomponent> tcProvider,
                                 Provider<ActivityHelper> activityHelperProvider) {
        this.module = module;
        this.tcProvider = tcProvider;
        this.activityHelperProvider = activityHelperProvider;
    }

    public static DarkModeToggleFactory create(WebAppDarkModeToggleModule module,
                                               Provider<TcServiceSubcomponent> tcProvider,
                                               Provider<ActivityHelper> activityHelperProvider) {
        return new DarkModeToggleFactory(module, tcProvider, activityHelperProvider);
    }

    public static WebAppDarkModeToggleDependencies provideDarkModeToggle(WebAppDarkModeToggleModule module,
                                                                         TcServiceSubcomponent tc,
                                                                         ActivityHelper activityHelper) {
        return Preconditions.checkNotNullFromProvides(module.provideDarkModeToggleInjection(tc, activityHelper));
    }

    @Override
    public WebAppDarkModeToggleDependencies get() {
        // Java evaluates arguments left to right, so the subcomponent is fetched before the
        // activity helper, and a failure in the first stops the second being read.
        return provideDarkModeToggle(module, tcProvider.get(), activityHelperProvider.get());
    }
}
