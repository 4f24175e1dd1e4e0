/*
 * Republishes a concrete fragment T as a wildcard MviToolbarFragment so code needing only the
 * toolbar fragment type can receive it: get() resolves T and passes it through
 * ToolbarFragmentHolder.asToolbarFragment.
 */
package com.evtetec.dependencyinjection;

import com.evtetec.mvi.MviToolbarFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The factory is generic in T but produces MviToolbarFragment<?>, so the specific subtype is
 * dropped from the provided type.
 */
public final class ToolbarFragmentFactory<T extends MviToolbarFragment<?>> implements Factory<MviToolbarFragment<?>> {
    public final ToolbarFragmentHolder<T> module;
    public final Provider<T> fragmentProvider;

    public ToolbarFragmentFactory(ToolbarFragmentHolder<T> module,
            Provider<T> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public MviToolbarFragment<?> get() {
        return provideToolbarFragment(module, fragmentProvider.get());
    }

    public static <T extends MviToolbarFragment<?>> ToolbarFragmentFactory<T> create(
            ToolbarFragmentHolder<T> module, Provider<T> fragmentProvider) {
        return new ToolbarFragmentFactory<T>(module, fragmentProvider);
    }

    /**
     * A null from asToolbarFragment makes checkNotNullFromProvides throw NullPointerException.
     */
    public static <T extends MviToolbarFragment<?>> MviToolbarFragment<?> provideToolbarFragment(
            ToolbarFragmentHolder<T> instance, T fragment) {
        return Preconditions.checkNotNullFromProvides(instance.asToolbarFragment(fragment));
    }
}
