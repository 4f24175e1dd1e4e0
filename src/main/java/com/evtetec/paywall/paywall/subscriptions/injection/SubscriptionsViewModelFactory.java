/*
 * Builds the SubscriptionsViewModel by passing six inputs to
 * SubscriptionsViewModelModule.provideViewModel. The inputs are the activity, the container
 * dependencies, the result, view-state and side-effect factories, and a Kotlin function from a
 * String and a Throwable to Unit. Each get() resolves every provider in the module method's
 * parameter order, then calls the static provideSubscriptionsViewModel, which null-checks the
 * result. The three factory inputs share their types with the result, side-effect and view-state
 * factories in this package.
 */
package com.evtetec.paywall.paywall.subscriptions.injection;

import com.evtetec.paywall.paywall.subscriptions.SubscriptionsActivity;
import com.evtetec.paywall.paywall.subscriptions.viewmodel.SideEffectFactory;
import com.evtetec.paywall.paywall.subscriptions.viewmodel.SubscriptionsResultFactory;
import com.evtetec.paywall.paywall.subscriptions.viewmodel.SubscriptionsViewModel;
import com.evtetec.paywall.paywall.subscriptions.viewmodel.ViewStateFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionsViewModelFactory implements Factory<SubscriptionsViewModel> {
    private final com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModelModule module;
    private final Provider<SubscriptionsActivity> activityProvider;
    /**
     * A Kotlin function type as seen from Java. The view model receives a callable that takes a
     * String and a Throwable and returns Unit.
     */
    private final Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider;
    private final Provider<SubscriptionsContainerDependencies> dependenciesProvider;
    private final Provider<SideEffectFactory> sideEffectFactoryProvider;
    private final Provider<SubscriptionsResultFactory> resultFactoryProvider;
    private final Provider<ViewStateFactory> viewStateFactoryProvider;

    /**
     * Parameter order follows the module method, not the field declarations, and create mirrors
     * it. Every parameter type differs, so swapping two arguments fails to compile rather than
     * silently miswiring.
     */
    public SubscriptionsViewModelFactory(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModelModule module, Provider<SubscriptionsActivity> activityProvider, Provider<SubscriptionsContainerDependencies> dependenciesProvider, Provider<SubscriptionsResultFactory> resultFactoryProvider, Provider<ViewStateFactory> viewStateFactoryProvider, Provider<SideEffectFactory> sideEffectFactoryProvider, Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.dependenciesProvider = dependenciesProvider;
        this.resultFactoryProvider = resultFactoryProvider;
        this.viewStateFactoryProvider = viewStateFactoryProvider;
        this.sideEffectFactoryProvider = sideEffectFactoryProvider;
        this.exceptionHandlerProvider = exceptionHandlerProvider;
    }

    /**
     * Providers are resolved left to right as written: activity, dependencies, result factory,
     * view-state factory, side-effect factory, exception handler. If one throws, the providers
     * after it are not called and no view model is built.
     */
    @Override
    public SubscriptionsViewModel get() {
        return provideSubscriptionsViewModel(this.module, this.activityProvider.get(), this.dependenciesProvider.get(), this.resultFactoryProvider.get(), this.viewStateFactoryProvider.get(), this.sideEffectFactoryProvider.get(), this.exceptionHandlerProvider.get());
    }

    public static SubscriptionsViewModelFactory create(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModelModule module, Provider<SubscriptionsActivity> activityProvider, Provider<SubscriptionsContainerDependencies> dependenciesProvider, Provider<SubscriptionsResultFactory> resultFactoryProvider, Provider<ViewStateFactory> viewStateFactoryProvider, Provider<SideEffectFactory> sideEffectFactoryProvider, Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider) {
        return new SubscriptionsViewModelFactory(module, activityProvider, dependenciesProvider, resultFactoryProvider, viewStateFactoryProvider, sideEffectFactoryProvider, exceptionHandlerProvider);
    }

    /**
     * The parameter named function2 carries the exception-handler function from
     * exceptionHandlerProvider. A null view model from the module throws a NullPointerException.
     */
    public static SubscriptionsViewModel provideSubscriptionsViewModel(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModelModule instance, SubscriptionsActivity activity, SubscriptionsContainerDependencies subscriptionsContainerDependencies, SubscriptionsResultFactory subscriptionsResultFactory, ViewStateFactory viewStateFactory, SideEffectFactory sideEffectFactory, Function2<String, Throwable, Unit> function2) {
        return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, subscriptionsContainerDependencies, subscriptionsResultFactory, viewStateFactory, sideEffectFactory, function2));
    }
}
