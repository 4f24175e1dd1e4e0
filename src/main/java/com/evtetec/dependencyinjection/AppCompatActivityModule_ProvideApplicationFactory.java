/*
 * Derives an Application binding from an activity of type T through AppCompatActivityModule. Each
 * get() resolves the activity from activityProvider. The static provideApplication then asks the
 * module for the Application and throws a NullPointerException via Dagger's Preconditions when
 * none comes back. The factory keeps no result between calls.
 */
package com.evtetec.dependencyinjection;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppCompatActivityModule_ProvideApplicationFactory<T extends AppCompatActivity>
        implements Factory<Application> {
    private final AppCompatActivityModule<T> module;

    /**
     * The only input the module receives when it builds the Application; it is read once per
     * get().
     */
    private final Provider<T> activityProvider;

    public AppCompatActivityModule_ProvideApplicationFactory(AppCompatActivityModule<T> module,
                                                             Provider<T> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public Application get() {
        return provideApplication(module, activityProvider.get());
    }

    public static <T extends AppCompatActivity> AppCompatActivityModule_ProvideApplicationFactory<T>
    create(AppCompatActivityModule<T> module, Provider<T> activityProvider) {
        return new AppCompatActivityModule_ProvideApplicationFactory<T>(module, activityProvider);
    }

    /**
     * Static, so the guarded module call can run without a factory instance.
     */
    public static <T extends AppCompatActivity> Application
    provideApplication(AppCompatActivityModule<T> instance, T activity) {
        return Preconditions.checkNotNullFromProvides(instance.provideApplication(activity));
    }
}
