/*
 * Widens a concrete activity of type T to the AppCompatActivity binding. get() takes a T from
 * activityProvider and passes it to the module through the static provideAppCompatActivity. That
 * helper guards against a null result with Dagger's Preconditions, which throws a
 * NullPointerException.
 */
package com.evtetec.dependencyinjection;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * T fixes which activity subclass the module and the provider agree on, while callers of get()
 * only see AppCompatActivity.
 */
public final class AppCompatActivityModule_ProvideAppCompatActivityFactory<T extends AppCompatActivity>
        implements Factory<AppCompatActivity> {
    private final AppCompatActivityModule<T> module;

    private final Provider<T> activityProvider;

    public AppCompatActivityModule_ProvideAppCompatActivityFactory(AppCompatActivityModule<T> module,
                                                                   Provider<T> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public AppCompatActivity get() {
        return provideAppCompatActivity(module, activityProvider.get());
    }

    public static <T extends AppCompatActivity> AppCompatActivityModule_ProvideAppCompatActivityFactory<T>
    create(AppCompatActivityModule<T> module, Provider<T> activityProvider) {
        return new AppCompatActivityModule_ProvideAppCompatActivityFactory<>(module, activityProvider);
    }

    /**
     * Called by get(), and usable directly when the activity is already at hand.
     */
    public static <T extends AppCompatActivity> AppCompatActivity
    provideAppCompatActivity(AppCompatActivityModule<T> instance, T activity) {
        return Preconditions.checkNotNullFromProvides(instance.provideAppCompatActivity(activity));
    }
}
