/*
 * Builds the WebAppView through WebAppViewModule.createWebAppView from the WebAppComponent, an
 * ActivityHelper, a ThemedColorHelper, the androidx SavedStateRegistry and an error logger. It is
 * the only factory here tied to WebAppViewModule. It shares its error-logger function type with
 * ViewModelFactory, and its WebAppComponent and ActivityHelper inputs with several sibling
 * factories. get() resolves the five providers left to right and delegates to proxyWebAppView.
 */
package com.evtetec.webapp.core.injection;

import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.app.ThemedColorHelper;
import com.evtetec.webapp.core.view.WebAppView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WebAppViewFactory implements Factory<WebAppView> {
    public final WebAppViewModule module;

    public final Provider<WebAppComponent> componentProvider;

    public final Provider<ActivityHelper> activityProvider;

    /**
     * Supplies the ThemedColorHelper passed to createWebAppView as its app argument.
     */
    public final Provider<ThemedColorHelper> appProvider;

    /**
     * Supplies the SavedStateRegistry handed to the view. This class only forwards it and
     * registers nothing itself.
     */
    public final Provider<androidx.savedstate.SavedStateRegistry> savedStateProvider;

    public final Provider<Function2<String, Throwable, Unit>> errorLoggerProvider;

    public WebAppViewFactory(WebAppViewModule module, Provider<WebAppComponent> componentProvider,
            Provider<ActivityHelper> activityProvider, Provider<ThemedColorHelper> appProvider,
            Provider<androidx.savedstate.SavedStateRegistry> savedStateProvider,
            Provider<Function2<String, Throwable, Unit>> errorLoggerProvider) {
        this.module = module;
        this.componentProvider = componentProvider;
        this.activityProvider = activityProvider;
        this.appProvider = appProvider;
        this.savedStateProvider = savedStateProvider;
        this.errorLoggerProvider = errorLoggerProvider;
    }

    public static WebAppViewFactory create(WebAppViewModule module,
            Provider<WebAppComponent> componentProvider, Provider<ActivityHelper> activityProvider,
            Provider<ThemedColorHelper> appProvider, Provider<androidx.savedstate.SavedStateRegistry> savedStateProvider,
            Provider<Function2<String, Throwable, Unit>> errorLoggerProvider) {
        return new WebAppViewFactory(module, componentProvider, activityProvider, appProvider, savedStateProvider, errorLoggerProvider);
    }

    public static WebAppView proxyWebAppView(WebAppViewModule instance, WebAppComponent component,
            ActivityHelper activity, ThemedColorHelper app, androidx.savedstate.SavedStateRegistry savedState,
            Function2<String, Throwable, Unit> errorLogger) {
        // A null view throws NullPointerException, and none of the five inputs is checked here.
        return Preconditions.checkNotNullFromProvides(instance.createWebAppView(component, activity, app, savedState, errorLogger));
    }

    @Override
    public WebAppView get() {
        // If a provider throws, the providers after it and createWebAppView are skipped.
        return proxyWebAppView(module, componentProvider.get(), activityProvider.get(), appProvider.get(), 
                savedStateProvider.get(), errorLoggerProvider.get());
    }
}
