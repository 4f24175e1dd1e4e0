package com.evtetec.dependencyinjection;

import androidx.lifecycle.ViewModelStoreOwner;

import com.evtetec.mvi.MviIntent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ProvideViewModelObservableFactory<I extends MviIntent> implements Factory<Observable<I>> {
    public final SingleIntentSource<I> module;

    public final Provider<ViewModelStoreOwner> viewModelStore;

    public final Provider<I> input;

    public ProvideViewModelObservableFactory(SingleIntentSource<I> module,
                                             Provider<ViewModelStoreOwner> viewModelStore,
                                             Provider<I> input) {
        this.module = module;
        this.viewModelStore = viewModelStore;
        this.input = input;
    }

    @Override
    public Observable<I> get() {
        // The owner provider is queried before the intent provider, and both are queried again on
        // each get().
        return connectIntent(module, viewModelStore.get(), input.get());
    }

    public static <I extends MviIntent> ProvideViewModelObservableFactory<I> create(SingleIntentSource<I> module,
                                                                                    Provider<ViewModelStoreOwner> viewModelStore,
                                                                                    Provider<I> input) {
        return new ProvideViewModelObservableFactory<>(module, viewModelStore, input);
    }

    public static <I extends MviIntent> Observable<I> connectIntent(SingleIntentSource<I> instance,
                                                                                ViewModelStoreOwner viewModelStore,
                                                                                I input) {
        // A null Observable from the module causes NullPointerException here, at injection time.
        return Preconditions.checkNotNullFromProvides(instance.connectIntent(viewModelStore, input));
    }
}
