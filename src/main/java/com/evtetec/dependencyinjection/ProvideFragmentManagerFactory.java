/*
 * Supplies a FragmentManager by asking the FragmentHolder for its child fragment manager on each
 * get(). The static provideFragmentManager throws NullPointerException when the holder returns
 * null.
 */
package com.evtetec.dependencyinjection;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFragmentManagerFactory<T extends Fragment> implements Factory<FragmentManager> {
    public final FragmentHolder<T> f;

    public ProvideFragmentManagerFactory(FragmentHolder<T> lease) {
        this.f = lease;
    }

    @Override
    public FragmentManager get() {
        return provideFragmentManager(f);
    }

    public static <T extends Fragment> ProvideFragmentManagerFactory<T> create(FragmentHolder<T> lease) {
        return new ProvideFragmentManagerFactory<>(lease);
    }

    public static <T extends Fragment> FragmentManager provideFragmentManager(FragmentHolder<T> instance) {
        // getChildFragmentManager is called on each get() with no caching, so the result reflects
        // the holder at that moment.
        return Preconditions.checkNotNullFromProvides(instance.getChildFragmentManager());
    }
}
