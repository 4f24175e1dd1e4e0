/*
 * Supplies a FragmentManager by handing a FragmentActivity to AppCompatActivityExtensionModule.
 * get() fetches the activity from activityProvider first. The static provideSupportFragmentManager
 * then asks the module for the manager and throws a NullPointerException through Dagger's
 * Preconditions if it is null. No manager is cached, so each get() goes back to the module.
 */
package com.evtetec.dependencyinjection;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppCompatActivityExtensionModule_ProvideSupportFragmentManagerFactory
        implements Factory<FragmentManager> {
    private final AppCompatActivityExtensionModule module;

    /**
     * Typed as FragmentActivity rather than AppCompatActivity, so this factory depends on the
     * FragmentActivity binding.
     */
    private final Provider<FragmentActivity> activityProvider;

    public AppCompatActivityExtensionModule_ProvideSupportFragmentManagerFactory(AppCompatActivityExtensionModule module,
                                                                                 Provider<FragmentActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public FragmentManager get() {
        return provideSupportFragmentManager(module, activityProvider.get());
    }

    public static AppCompatActivityExtensionModule_ProvideSupportFragmentManagerFactory create(AppCompatActivityExtensionModule module,
                                                                                               Provider<FragmentActivity> activityProvider) {
        return new AppCompatActivityExtensionModule_ProvideSupportFragmentManagerFactory(module, activityProvider);
    }

    /**
     * Kept separate from get() so the same guarded call works without a factory object.
     */
    public static FragmentManager provideSupportFragmentManager(AppCompatActivityExtensionModule instance, FragmentActivity activity) {
        return Preconditions.checkNotNullFromProvides(instance.provideSupportFragmentManager(activity));
    }
}
