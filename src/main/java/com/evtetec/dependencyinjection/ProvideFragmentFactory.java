/*
 * Exposes the Fragment returned by FragmentHolder.getFragment() as an injectable Fragment; each
 * get() reads it again, and a null result throws NullPointerException.
 */
package com.evtetec.dependencyinjection;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Declared as Factory<Fragment> rather than Factory<T>, so consumers receive the base Fragment
 * type even though the holder is typed by T.
 */
public final class ProvideFragmentFactory<T extends Fragment> implements Factory<Fragment> {
    public final FragmentHolder<T> f;

    public ProvideFragmentFactory(FragmentHolder<T> lease) {
        this.f = lease;
    }

    @Override
    public Fragment get() {
        return provideFragment(f);
    }

    public static <T extends Fragment> ProvideFragmentFactory<T> create(FragmentHolder<T> lease) {
        return new ProvideFragmentFactory<>(lease);
    }

    public static <T extends Fragment> Fragment provideFragment(FragmentHolder<T> instance) {
        return Preconditions.checkNotNullFromProvides(instance.getFragment());
    }
}
