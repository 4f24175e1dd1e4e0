/*
 * Exposes a concrete fragment of type T under the wider MviToolbarFragment<?> type by passing it
 * through AndroidMviToolbarFragmentModule. A get() call takes a T from fragmentProvider. The
 * static provideMviToolbarFragment then asks the module for the result and rejects null. No value
 * is stored between calls.
 */
package com.evtetec.dependencyinjection;

import com.evtetec.mvi.MviToolbarFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidMviToolbarFragmentModule_ProvideMviToolbarFragmentFactory<T extends MviToolbarFragment<?>>
        implements Factory<MviToolbarFragment<?>> {
    private final AndroidMviToolbarFragmentModule<T> module;

    /**
     * Queried on every get(); this class keeps no copy of the fragment.
     */
    private final Provider<T> fragmentProvider;

    public AndroidMviToolbarFragmentModule_ProvideMviToolbarFragmentFactory(AndroidMviToolbarFragmentModule<T> module,
                                                                            Provider<T> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public MviToolbarFragment<?> get() {
        return provideMviToolbarFragment(module, fragmentProvider.get());
    }

    public static <T extends MviToolbarFragment<?>> AndroidMviToolbarFragmentModule_ProvideMviToolbarFragmentFactory<T> create(AndroidMviToolbarFragmentModule<T> module,
                                                                                                                                Provider<T> fragmentProvider) {
        return new AndroidMviToolbarFragmentModule_ProvideMviToolbarFragmentFactory<>(module, fragmentProvider);
    }

    /**
     * Callable directly with a fragment in hand. A null from the module method ends in a
     * NullPointerException thrown by Dagger's Preconditions, so callers never receive null.
     */
    public static <T extends MviToolbarFragment<?>> MviToolbarFragment<?>
    provideMviToolbarFragment(AndroidMviToolbarFragmentModule<T> instance, T fragment) {
        return Preconditions.checkNotNullFromProvides(instance.provideMviToolbarFragment(fragment));
    }
}
