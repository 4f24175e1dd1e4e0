package com.evtetec.dependencyinjection;

import androidx.lifecycle.ViewModelStoreOwner;

import com.evtetec.mvi.MviIntent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ViewStateObservableFactory<I extends MviIntent> implements Factory<Observable<I>> {
    public final ReconnectIntentSource<I> module;
    public final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;
    /**
     * Both intent providers have the same type Provider<I>, so the constructor and create take
     * them by position: swapping the arguments would still compile and would exchange the restored
     * and fresh intents.
     */
    public final Provider<I> restoredIntentProvider;
    public final Provider<I> freshIntentProvider;

    public ViewStateObservableFactory(ReconnectIntentSource<I> module,
            Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
            Provider<I> restoredIntentProvider,
            Provider<I> freshIntentProvider) {
        this.module = module;
        this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
        this.restoredIntentProvider = restoredIntentProvider;
        this.freshIntentProvider = freshIntentProvider;
    }

    @Override
    public Observable<I> get() {
        return provideObservable(module, viewModelStoreOwnerProvider.get(), restoredIntentProvider.get(), freshIntentProvider.get());
    }

    public static <I extends MviIntent> ViewStateObservableFactory<I> create(
            ReconnectIntentSource<I> module,
            Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
            Provider<I> restoredIntentProvider,
            Provider<I> freshIntentProvider) {
        return new ViewStateObservableFactory<I>(module, viewModelStoreOwnerProvider, restoredIntentProvider, freshIntentProvider);
    }

    public static <I extends MviIntent> Observable<I> provideObservable(
            ReconnectIntentSource<I> instance,
            ViewModelStoreOwner viewModelStoreOwner,
            I restoredIntent,
            I freshIntent) {
        return Preconditions.checkNotNullFromProvides(instance.connect(viewModelStoreOwner, restoredIntent, freshIntent));
    }
}
