package com.evtetec.dependencyinjection;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import androidx.fragment.app.Fragment;

/**
 * Supplies the Bundle from FragmentHolder.getArgumentsOrEmpty. The holder is fixed at construction
 * and not wrapped in a Provider.
 */
public final class ArgumentsFactory<T extends Fragment> implements Factory<Bundle> {
    public final FragmentHolder<T> f;

    public ArgumentsFactory(FragmentHolder<T> lease) {
        this.f = lease;
    }

    @Override
    public Bundle get() {
        return getArgumentsOrEmpty(f);
    }

    public static <T extends Fragment> ArgumentsFactory<T> create(FragmentHolder<T> lease) {
        return new ArgumentsFactory<>(lease);
    }

    public static <T extends Fragment> Bundle getArgumentsOrEmpty(FragmentHolder<T> instance) {
        // Reads through the same holder each time, so a later call sees the holder's current
        // result.
        return Preconditions.checkNotNullFromProvides(instance.getArgumentsOrEmpty());
    }
}
