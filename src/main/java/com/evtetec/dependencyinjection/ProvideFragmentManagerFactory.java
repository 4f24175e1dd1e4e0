package com.evtetec.dependencyinjection;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.w;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the value of FragmentHolder.getChildFragmentManager2, read from a holder fixed at
 * construction.
 */
public final class ProvideFragmentManagerFactory<T extends Fragment> implements Factory<w> {
    public final FragmentHolder<T> f;

    public ProvideFragmentManagerFactory(FragmentHolder<T> lease) {
        this.f = lease;
    }

    @Override
    public w get() {
        return provideFragmentManager(f);
    }

    public static <T extends Fragment> ProvideFragmentManagerFactory<T> create(FragmentHolder<T> lease) {
        return new ProvideFragmentManagerFactory<>(lease);
    }

    public static <T extends Fragment> w provideFragmentManager(FragmentHolder<T> instance) {
        // Every call reads the holder again; no result is kept.
        return Preconditions.e(instance.getChildFragmentManager2());
    }
}
