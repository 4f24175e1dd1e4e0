/*
 * Re-exposes an activity of type T as a FragmentActivity by routing it through
 * AppCompatActivityModule. get() resolves T from activityProvider and forwards it, with the
 * module, to the static provideFragmentActivity. That method throws a NullPointerException from
 * Dagger's Preconditions if the module returns null. Nothing is kept between calls, so repeated
 * get() calls repeat the provider lookup.
 */
package com.evtetec.dependencyinjection;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppCompatActivityModule_ProvideFragmentActivityFactory<T extends AppCompatActivity>
        implements Factory<FragmentActivity> {
    private final AppCompatActivityModule<T> module;

    /**
     * Must yield an activity of the same T the module was declared with; the shared generic
     * parameter keeps the two in step at compile time.
     */
    private final Provider<T> activityProvider;

    public AppCompatActivityModule_ProvideFragmentActivityFactory(AppCompatActivityModule<T> module,
                                                                  Provider<T> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public FragmentActivity get() {
        return provideFragmentActivity(module, activityProvider.get());
    }

    public static <T extends AppCompatActivity> AppCompatActivityModule_ProvideFragmentActivityFactory<T>
    create(AppCompatActivityModule<T> module, Provider<T> activityProvider) {
        return new AppCompatActivityModule_ProvideFragmentActivityFactory<T>(module, activityProvider);
    }

    /**
     * Works without a factory instance; get() supplies only its stored module and a freshly
     * resolved activity.
     */
    public static <T extends AppCompatActivity> FragmentActivity
    provideFragmentActivity(AppCompatActivityModule<T> instance, T activity) {
        return Preconditions.checkNotNullFromProvides(instance.provideFragmentActivity(activity));
    }
}
