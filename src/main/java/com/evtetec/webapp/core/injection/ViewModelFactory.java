/*
 * Sits at the end of the chain in this package. Its WebAppResultFactory input is the type
 * ResultFactoryFactory builds from the engine. Its WebAppViewStateFactory and
 * WebAppSideEffectFactory inputs are the types ViewStateFactoryFactory and
 * SideEffectFactoryFactory produce. The view state itself arrives as a finished WebAppViewState
 * from its own provider, separate from the factory for view states. No view model is held here
 * between calls, so any reuse across calls is left to createViewModel and the providers it is
 * given.
 */
package com.evtetec.webapp.core.injection;

import com.evtetec.webapp.core.viewmodel.WebAppResultFactory;
import com.evtetec.webapp.core.viewmodel.WebAppSideEffectFactory;
import com.evtetec.webapp.core.viewmodel.WebAppViewModel;
import com.evtetec.webapp.core.viewmodel.WebAppViewState;
import com.evtetec.webapp.core.viewmodel.WebAppViewStateFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Builds the WebAppViewModel through createViewModel from the ViewModelStoreOwner value, the view state, three
 * factories, an error logger and the core dependencies. Each get() resolves all seven providers
 * and calls createViewModel again.
 */
public final class ViewModelFactory implements Factory<WebAppViewModel> {
    public final WebAppViewModelModule module;

    /**
     * Supplies an androidx ViewModelStoreOwner, passed to createViewModel as its lifecycleOwner
     * argument.
     */
    public final Provider<androidx.lifecycle.ViewModelStoreOwner> lifecycleOwnerProvider;

    public final Provider<WebAppViewState> viewStateProvider;

    public final Provider<WebAppResultFactory> resultFactoryProvider;

    /**
     * Supplies the factory for view states, while viewStateProvider supplies a WebAppViewState
     * value; both reach createViewModel as separate arguments.
     */
    public final Provider<WebAppViewStateFactory> viewStateFactoryProvider;

    public final Provider<WebAppSideEffectFactory> sideEffectFactoryProvider;

    /**
     * A Kotlin Function2 that takes a String and a Throwable and returns Unit. WebAppViewFactory
     * takes the same function type for its error logger.
     */
    public final Provider<Function2<String, Throwable, Unit>> errorLoggerProvider;

    /**
     * Supplies the WebAppCoreDependencies passed as createViewModel's action argument.
     */
    public final Provider<WebAppCoreDependencies> actionProvider;

    public ViewModelFactory(WebAppViewModelModule module,
            Provider<androidx.lifecycle.ViewModelStoreOwner> lifecycleOwnerProvider,
            Provider<WebAppViewState> viewStateProvider, Provider<WebAppResultFactory> resultFactoryProvider,
            Provider<WebAppViewStateFactory> viewStateFactoryProvider,
            Provider<WebAppSideEffectFactory> sideEffectFactoryProvider,
            Provider<Function2<String, Throwable, Unit>> errorLoggerProvider,
            Provider<WebAppCoreDependencies> actionProvider) {
        this.module = module;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.viewStateProvider = viewStateProvider;
        this.resultFactoryProvider = resultFactoryProvider;
        this.viewStateFactoryProvider = viewStateFactoryProvider;
        this.sideEffectFactoryProvider = sideEffectFactoryProvider;
        this.errorLoggerProvider = errorLoggerProvider;
        this.actionProvider = actionProvider;
    }

    public static ViewModelFactory create(WebAppViewModelModule module,
            Provider<androidx.lifecycle.ViewModelStoreOwner> lifecycleOwnerProvider,
            Provider<WebAppViewState> viewStateProvider, Provider<WebAppResultFactory> resultFactoryProvider,
            Provider<WebAppViewStateFactory> viewStateFactoryProvider,
            Provider<WebAppSideEffectFactory> sideEffectFactoryProvider,
            Provider<Function2<String, Throwable, Unit>> errorLoggerProvider,
            Provider<WebAppCoreDependencies> actionProvider) {
        return new ViewModelFactory(module, lifecycleOwnerProvider, viewStateProvider, resultFactoryProvider, viewStateFactoryProvider, sideEffectFactoryProvider, errorLoggerProvider, actionProvider);
    }

    public static WebAppViewModel proxyViewModel(WebAppViewModelModule instance,
            androidx.lifecycle.ViewModelStoreOwner lifecycleOwner, WebAppViewState viewState, WebAppResultFactory resultFactory,
            WebAppViewStateFactory viewStateFactory, WebAppSideEffectFactory sideEffectFactory,
            Function2<String, Throwable, Unit> errorLogger, WebAppCoreDependencies action) {
        // Each of the seven parameter types differs, so a reordered argument would not compile. A
        // null view model throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.createViewModel(lifecycleOwner, viewState, resultFactory, viewStateFactory, sideEffectFactory, errorLogger, action));
    }

    @Override
    public WebAppViewModel get() {
        // Providers are resolved left to right in parameter order, and if one throws, the later
        // ones and createViewModel are not reached.
        return proxyViewModel(module, lifecycleOwnerProvider.get(), viewStateProvider.get(), resultFactoryProvider.get(), 
                viewStateFactoryProvider.get(), sideEffectFactoryProvider.get(), errorLoggerProvider.get(), actionProvider.get());
    }
}
