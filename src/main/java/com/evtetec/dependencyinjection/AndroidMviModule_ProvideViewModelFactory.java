/*
 * Supplies an MviViewModel<I, S> by handing a concrete view model of type VM to AndroidMviModule.
 * Each get() call first pulls a VM from viewModelProvider. It then passes that VM and the stored
 * module to the static provideViewModel, which rejects a null result. Nothing is cached here, so
 * every get() repeats both steps and the module decides what is returned each time.
 */
package com.evtetec.dependencyinjection;

import com.evtetec.mvi.AndroidMviActionViewModel;
import com.evtetec.mvi.MviIntent;
import com.evtetec.mvi.MviViewModel;
import com.evtetec.mvi.MviViewState;
import com.evtetec.mvi.view.AndroidMviView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * V does not appear in any field or method body here; it only keeps this factory's type in step
 * with AndroidMviModule<I, S, V, VM>.
 */
public final class AndroidMviModule_ProvideViewModelFactory<
        I extends MviIntent,
        S extends MviViewState,
        V extends AndroidMviView<I, S>,
        VM extends AndroidMviActionViewModel<I, ?, ?, S>
        >
        implements Factory<MviViewModel<I, S>> {
    private final AndroidMviModule<I, S, V, VM> module;

    /**
     * Resolved lazily, once per get() call, not when the factory is built.
     */
    private final Provider<VM> viewModelProvider;

    public AndroidMviModule_ProvideViewModelFactory(AndroidMviModule<I, S, V, VM> module,
                                                    Provider<VM> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public MviViewModel<I, S> get() {
        return provideViewModel(module, viewModelProvider.get());
    }

    public static <
            I extends MviIntent,
            S extends MviViewState,
            V extends AndroidMviView<I, S>,
            VM extends AndroidMviActionViewModel<I, ?, ?, S>
            >
    AndroidMviModule_ProvideViewModelFactory<I, S, V, VM> create(AndroidMviModule<I, S, V, VM> module,
                                                                 Provider<VM> viewModelProvider) {
        return new AndroidMviModule_ProvideViewModelFactory<I, S, V, VM>(module, viewModelProvider);
    }

    /**
     * Callable without building a factory when the module and a VM are already at hand.
     * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
     * returns null.
     */
    public static <
            I extends MviIntent,
            S extends MviViewState,
            V extends AndroidMviView<I, S>,
            VM extends AndroidMviActionViewModel<I, ?, ?, S>
            > MviViewModel<I, S>
    provideViewModel(AndroidMviModule<I, S, V, VM> instance, VM viewModel) {
        return Preconditions.checkNotNullFromProvides(instance.provideViewModel(viewModel));
    }
}
