/*
 * Builds the MviCycle that links a view, a view model, a router and a BreadCrumber: get() resolves
 * the four providers in that order and passes them to the module's provideCycle. Dagger's
 * Preconditions turns a null result into a NullPointerException. The view and the view model are
 * requested as MviView<I, S> and MviViewModel<I, S>, so both must use the same intent and state
 * types. Nothing is cached, so each get() resolves the inputs again.
 */
package com.evtetec.dependencyinjection;

import com.evtetec.mvi.AndroidMviActionViewModel;
import com.evtetec.mvi.MviCycle;
import com.evtetec.mvi.MviIntent;
import com.evtetec.mvi.MviRouter;
import com.evtetec.mvi.MviView;
import com.evtetec.mvi.MviViewModel;
import com.evtetec.mvi.MviViewState;
import com.evtetec.mvi.view.AndroidMviView;
import com.evtetec.mvi.viewmodel.BreadCrumber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for [provideCycle] pass through in the [AndroidMviModule]
 *
 * Calls [AndroidMviModule.provideCycle] and does a null check
 */
public final class AndroidMviModule_ProvideCycleFactory<I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> implements Factory<MviCycle<I, S>> {
  private final AndroidMviModule<I, S, V, VM> module;

  private final Provider<MviView<I, S>> viewProvider;

  private final Provider<MviViewModel<I, S>> viewModelProvider;

  private final Provider<MviRouter> routerProvider;

  private final Provider<BreadCrumber> breadCrumberProvider;

  public AndroidMviModule_ProvideCycleFactory(AndroidMviModule<I, S, V, VM> module,
      Provider<MviView<I, S>> viewProvider, Provider<MviViewModel<I, S>> viewModelProvider,
      Provider<MviRouter> routerProvider, Provider<BreadCrumber> breadCrumberProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
    this.breadCrumberProvider = breadCrumberProvider;
  }

  @Override
  public MviCycle<I, S> get() {
    // Left-to-right evaluation resolves the view first and the BreadCrumber last; a provider that
    // throws stops the rest from being called.
    return provideCycle(module, viewProvider.get(), viewModelProvider.get(), routerProvider.get(), breadCrumberProvider.get());
  }

  public static <I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> com.evtetec.dependencyinjection.AndroidMviModule_ProvideCycleFactory<I, S, V, VM> create(
      AndroidMviModule<I, S, V, VM> module, Provider<MviView<I, S>> viewProvider,
      Provider<MviViewModel<I, S>> viewModelProvider, Provider<MviRouter> routerProvider,
      Provider<BreadCrumber> breadCrumberProvider) {
    return new com.evtetec.dependencyinjection.AndroidMviModule_ProvideCycleFactory<I, S, V, VM>(module, viewProvider, viewModelProvider, routerProvider, breadCrumberProvider);
  }

  public static <I extends MviIntent, S extends MviViewState, V extends AndroidMviView<I, S>, VM extends AndroidMviActionViewModel<I, ?, ?, S>> MviCycle<I, S> provideCycle(
      AndroidMviModule<I, S, V, VM> instance, MviView<I, S> view, MviViewModel<I, S> viewModel,
      MviRouter router, BreadCrumber breadCrumber) {
    // Returns the module's MviCycle unchanged once it is known not to be null.
    return Preconditions.checkNotNullFromProvides(instance.provideCycle(view, viewModel, router, breadCrumber));
  }
}
