/*
 * Supplies a ViewModelStoreOwner by calling FragmentHolder.getLifecycleOwner() on each get(),
 * throwing NullPointerException if it returns null. The owner has the type
 * ProvideViewModelObservableFactory consumes.
 */
package com.evtetec.dependencyinjection;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideViewModelStoreFactory<T extends Fragment> implements Factory<ViewModelStoreOwner> {
    public final FragmentHolder<T> f;

    public ProvideViewModelStoreFactory(FragmentHolder<T> lease) {
        this.f = lease;
    }

    @Override
    public ViewModelStoreOwner get() {
        return provideViewModelStore(f);
    }

    public static <T extends Fragment> ProvideViewModelStoreFactory<T> create(FragmentHolder<T> lease) {
        return new ProvideViewModelStoreFactory<>(lease);
    }

    public static <T extends Fragment> ViewModelStoreOwner provideViewModelStore(FragmentHolder<T> instance) {
        // getLifecycleOwner's result is returned as a ViewModelStoreOwner; it is called again on
        // each get(), with no caching.
        return Preconditions.checkNotNullFromProvides(instance.getLifecycleOwner());
    }
}
