/*
 * Dagger factory that builds an ErrorView by taking six dependencies from providers and passing
 * them to ErrorViewModule.provideView. The static provideErrorView makes that call without a
 * factory instance. get() takes a value from every provider on each call and forwards them.
 */
package com.evtetec.brand.errorview.injection;

import com.evtetec.brand.errorview.ErrorFragmentConfiguration;
import com.evtetec.brand.errorview.view.ErrorView;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.app.ColorHelper;
import com.evtetec.helper.app.PlayServicesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorViewFactory implements Factory<ErrorView> {
    /**
     * Match each provider by its generic type, not its name: contextProvider gives the
     * ErrorFragmentConfiguration, appProvider the PlayServicesHelper, appStateProvider the
     * ColorHelper and savedStateProvider the SavedStateRegistry.
     */
    public final Provider<ActivityHelper> activityProvider;
    public final Provider<PlayServicesHelper> appProvider;
    public final Provider<ColorHelper> appStateProvider;
    public final Provider<ErrorFragmentConfiguration> contextProvider;
    /**
     * The logger takes a message and a Throwable and returns Unit, the Kotlin form of a callback
     * with no result.
     */
    public final Provider<Function2<String, Throwable, Unit>> loggerProvider;
    public final ErrorViewModule module;
    public final Provider<androidx.savedstate.SavedStateRegistry> savedStateProvider;

    public ErrorViewFactory(ErrorViewModule module, Provider<ErrorFragmentConfiguration> contextProvider,
            Provider<PlayServicesHelper> appProvider, Provider<ColorHelper> appStateProvider,
            Provider<ActivityHelper> activityProvider, Provider<androidx.savedstate.SavedStateRegistry> savedStateProvider,
            Provider<Function2<String, Throwable, Unit>> loggerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.appProvider = appProvider;
        this.appStateProvider = appStateProvider;
        this.activityProvider = activityProvider;
        this.savedStateProvider = savedStateProvider;
        this.loggerProvider = loggerProvider;
    }

    public static ErrorViewFactory create(ErrorViewModule module,
            Provider<ErrorFragmentConfiguration> contextProvider, Provider<PlayServicesHelper> appProvider,
            Provider<ColorHelper> appStateProvider, Provider<ActivityHelper> activityProvider,
            Provider<androidx.savedstate.SavedStateRegistry> savedStateProvider,
            Provider<Function2<String, Throwable, Unit>> loggerProvider) {
        return new ErrorViewFactory(module, contextProvider, appProvider, appStateProvider, activityProvider,
                savedStateProvider, loggerProvider);
    }

    public static ErrorView provideErrorView(ErrorViewModule module, ErrorFragmentConfiguration configuration,
            PlayServicesHelper playServicesHelper, ColorHelper colorHelper, ActivityHelper activityHelper,
            androidx.savedstate.SavedStateRegistry savedState, Function2<String, Throwable, Unit> logger) {
        // checkNotNullFromProvides turns a null from the module into an exception instead of
        // returning it.
        return Preconditions.checkNotNullFromProvides(module.provideView(configuration, playServicesHelper,
                colorHelper, activityHelper, savedState, logger));
    }

    @Override
    public ErrorView get() {
        // Arguments follow provideView's parameter order: configuration, Play Services helper,
        // color helper, activity helper, saved-state registry, logger. All six types differ, so an
        // argument in the wrong slot fails to compile.
        return provideErrorView(this.module,
                this.contextProvider.get(),
                this.appProvider.get(),
                this.appStateProvider.get(),
                this.activityProvider.get(), this.savedStateProvider.get(),
                this.loggerProvider.get());
    }
}
