/*
 * Assembles an AuthDisneyBrain from AuthDisneyModule and four inputs supplied by Providers: an
 * AuthDisneyWebCommands helper, an Activity, WebAppAuthDisneyDependencies and a
 * WebAppCoreComponentBase. get() resolves all four Providers in that order and passes them to
 * provideAuthDisneyBrain. That method forwards them to the module method of the same name and
 * throws a NullPointerException on a null result. AuthCallbacksFactory and AuthEngineBrainFactory
 * both take an AuthDisneyBrain Provider as their input.
 */
package com.evtetec.cuento.webapp.auth.disney.injection;

import android.app.Activity;

import com.evtetec.cuento.webapp.auth.disney.AuthDisneyBrain;
import com.evtetec.cuento.webapp.auth.disney.AuthDisneyWebCommands;
import com.evtetec.webapp.core.injection.WebAppCoreComponentBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds AuthDisneyBrain from four inputs. Despite their names, articleProvider supplies
 * WebAppAuthDisneyDependencies and contextProvider supplies a WebAppCoreComponentBase.
 */
public final class AuthDisneyBrainFactory implements Factory<AuthDisneyBrain> {
    public final AuthDisneyModule module;
    public final Provider<AuthDisneyWebCommands> helperProvider;
    /**
     * The factory never stores an Activity itself; it obtains one only while get() runs and passes
     * it straight to the module.
     */
    public final Provider<Activity> activityProvider;
    public final Provider<WebAppAuthDisneyDependencies> articleProvider;
    public final Provider<WebAppCoreComponentBase> contextProvider;

    public AuthDisneyBrainFactory(AuthDisneyModule module, Provider<AuthDisneyWebCommands> helperProvider, Provider<Activity> activityProvider, Provider<WebAppAuthDisneyDependencies> articleProvider, Provider<WebAppCoreComponentBase> contextProvider) {
        this.module = module;
        this.helperProvider = helperProvider;
        this.activityProvider = activityProvider;
        this.articleProvider = articleProvider;
        this.contextProvider = contextProvider;
    }

    public static AuthDisneyBrainFactory create(AuthDisneyModule module, Provider<AuthDisneyWebCommands> helperProvider, Provider<Activity> activityProvider, Provider<WebAppAuthDisneyDependencies> articleProvider, Provider<WebAppCoreComponentBase> contextProvider) {
        return new AuthDisneyBrainFactory(module, helperProvider, activityProvider, articleProvider, contextProvider);
    }

    public static AuthDisneyBrain provideAuthDisneyBrain(AuthDisneyModule instance, AuthDisneyWebCommands helper, Activity activity, WebAppAuthDisneyDependencies dependencies, WebAppCoreComponentBase context) {
        return Preconditions.checkNotNullFromProvides(instance.provideAuthDisneyBrain(helper, activity, dependencies, context));
    }

    @Override
    public AuthDisneyBrain get() {
        // The argument order must match provideAuthDisneyBrain's parameter list; because all four
        // types are distinct, a misordered call would not compile.
        return provideAuthDisneyBrain(module, helperProvider.get(), activityProvider.get(), articleProvider.get(), contextProvider.get());
    }
}
