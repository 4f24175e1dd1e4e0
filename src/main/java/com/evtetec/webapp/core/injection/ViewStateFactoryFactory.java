/*
 * Supplies a WebAppViewStateFactory from WebAppViewModelModule.createViewStateFactory, given an
 * ActivityHelper and the WebAppComponent, and ViewModelFactory consumes this type. On each call,
 * get() resolves the activity helper before the component and calls the module again, holding no
 * factory between calls.
 */
package com.evtetec.webapp.core.injection;

import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.webapp.core.viewmodel.WebAppViewStateFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewStateFactoryFactory implements Factory<WebAppViewStateFactory> {
    public final WebAppViewModelModule module;

    /**
     * Supplies the ActivityHelper; CoreBrainFactory and WebAppViewFactory take the same type.
     */
    public final Provider<ActivityHelper> activityProvider;

    public final Provider<WebAppComponent> componentProvider;

    public ViewStateFactoryFactory(WebAppViewModelModule module, Provider<ActivityHelper> activityProvider,
            Provider<WebAppComponent> componentProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.componentProvider = componentProvider;
    }

    public static ViewStateFactoryFactory create(WebAppViewModelModule module,
            Provider<ActivityHelper> activityProvider, Provider<WebAppComponent> componentProvider) {
        return new ViewStateFactoryFactory(module, activityProvider, componentProvider);
    }

    public static WebAppViewStateFactory proxyViewStateFactory(WebAppViewModelModule instance,
            ActivityHelper activity, WebAppComponent component) {
        // Throws NullPointerException if createViewStateFactory returns null, while neither input
        // is checked here.
        return Preconditions.checkNotNullFromProvides(instance.createViewStateFactory(activity, component));
    }

    @Override
    public WebAppViewStateFactory get() {
        return proxyViewStateFactory(module, activityProvider.get(), componentProvider.get());
    }
}
