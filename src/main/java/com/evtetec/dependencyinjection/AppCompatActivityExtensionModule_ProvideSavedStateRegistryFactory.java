/*
 * Hands out the SavedStateRegistry for an AppCompatActivity, obtained through
 * AppCompatActivityExtensionModule. get() resolves the activity from activityProvider and passes
 * it, with the module, to the static provideSavedStateRegistry. That method's null check turns a
 * null registry into a NullPointerException. Each get() repeats the lookup, since nothing is held
 * between calls.
 */
package com.evtetec.dependencyinjection;

import androidx.appcompat.app.AppCompatActivity;
import androidx.savedstate.SavedStateRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppCompatActivityExtensionModule_ProvideSavedStateRegistryFactory
        implements Factory<SavedStateRegistry> {
    private final AppCompatActivityExtensionModule module;

    /**
     * Yields the activity whose registry is returned; it is resolved again on each get() call.
     */
    private final Provider<AppCompatActivity> activityProvider;

    public AppCompatActivityExtensionModule_ProvideSavedStateRegistryFactory(AppCompatActivityExtensionModule module,
                                                                             Provider<AppCompatActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public SavedStateRegistry get() {
        return provideSavedStateRegistry(module, activityProvider.get());
    }

    public static AppCompatActivityExtensionModule_ProvideSavedStateRegistryFactory create(AppCompatActivityExtensionModule module,
                                                                                           Provider<AppCompatActivity> activityProvider) {
        return new AppCompatActivityExtensionModule_ProvideSavedStateRegistryFactory(module, activityProvider);
    }

    /**
     * Both the module and the activity must be supplied. The module computes the registry, and
     * this method only adds the non-null guarantee.
     */
    public static SavedStateRegistry provideSavedStateRegistry(AppCompatActivityExtensionModule instance, AppCompatActivity activity) {
        return Preconditions.checkNotNullFromProvides(instance.provideSavedStateRegistry(activity));
    }
}
