/*
 * Supplies the SavedStateRegistry returned by FragmentHolder.getSavedStateRegistry(), reading it
 * again on each get() and throwing NullPointerException if it is null.
 */
package com.evtetec.dependencyinjection;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The registry type is written fully qualified because it is not imported in this file.
 */
public final class ProvideSavedStateRegistryFactory<T extends Fragment> implements Factory<androidx.savedstate.SavedStateRegistry> {
    public final FragmentHolder<T> f;

    public ProvideSavedStateRegistryFactory(FragmentHolder<T> lease) {
        this.f = lease;
    }

    @Override
    public androidx.savedstate.SavedStateRegistry get() {
        return provideSavedStateRegistry(f);
    }

    public static <T extends Fragment> ProvideSavedStateRegistryFactory<T> create(FragmentHolder<T> lease) {
        return new ProvideSavedStateRegistryFactory<>(lease);
    }

    public static <T extends Fragment> androidx.savedstate.SavedStateRegistry provideSavedStateRegistry(FragmentHolder<T> instance) {
        // No caching: each call asks the holder again, so the registry returned is whatever the
        // holder reports at that moment.
        return Preconditions.checkNotNullFromProvides(instance.getSavedStateRegistry());
    }
}
