/*
 * Returns the Bundle that FragmentModule reports as its arguments. Unlike the other factories it
 * takes no provider, so get() just passes the stored module to the static arguments. Dagger's
 * Preconditions there throws a NullPointerException if the module returns null, so a null Bundle
 * never reaches callers.
 */
package com.evtetec.dependencyinjection;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * T ties this factory to the FragmentModule<T> it was created with; callers of get() see only a
 * Bundle.
 */
public final class FragmentModule_ArgumentsFactory<T extends Fragment> implements Factory<Bundle> {
    private final FragmentModule<T> module;

    public FragmentModule_ArgumentsFactory(FragmentModule<T> module) {
        this.module = module;
    }

    @Override
    public Bundle get() {
        return arguments(module);
    }

    public static <T extends Fragment> FragmentModule_ArgumentsFactory<T>
    create(FragmentModule<T> module) {
        return new FragmentModule_ArgumentsFactory<>(module);
    }

    public static <T extends Fragment> Bundle arguments(FragmentModule<T> instance) {
        return Preconditions.checkNotNullFromProvides(instance.arguments());
    }
}
