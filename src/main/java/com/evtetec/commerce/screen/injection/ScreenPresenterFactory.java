/*
 * Builds the ScreenViewModel through ScreenViewModelModule.provideViewModel. get() resolves only
 * the Fragment, the error callback and the Breadcrumber. The result factory, view-state factory,
 * side-effect factory and initial ScreenViewState reach the module still as providers, so the
 * module controls when, and how often, each is created. The constructor and create just store the
 * eight arguments.
 */
package com.evtetec.commerce.screen.injection;

import androidx.fragment.app.Fragment;

import com.evtetec.commerce.screen.viewmodel.ScreenResultFactory;
import com.evtetec.commerce.screen.viewmodel.ScreenSideEffectFactory;
import com.evtetec.commerce.screen.viewmodel.ScreenViewModel;
import com.evtetec.commerce.screen.viewmodel.ScreenViewState;
import com.evtetec.commerce.screen.viewmodel.ScreenViewStateFactory;
import com.evtetec.mvi.viewmodel.Breadcrumber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenPresenterFactory implements Factory<ScreenViewModel> {
  public final ScreenViewModelModule module;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<ScreenResultFactory> resultFactoryProvider;

  /**
   * Supplies the ScreenViewStateFactory; it is handed on as a provider and never resolved here.
   */
  public final Provider<ScreenViewStateFactory> stateHandlerProvider;

  public final Provider<ScreenSideEffectFactory> viewModelProvider;

  /**
   * Supplies the initial ScreenViewState. Because it stays a provider, the module may ask it more
   * than once, and what each request returns depends on the binding behind it.
   */
  public final Provider<ScreenViewState> screenStateProvider;

  public final Provider<Function2<String, Throwable, Unit>> errorHandlerProvider;

  /**
   * Breadcrumber passed to the module, resolved once per get().
   */
  public final Provider<Breadcrumber> scopeProvider;

  public ScreenPresenterFactory(ScreenViewModelModule module,
      Provider<Fragment> fragmentProvider,
      Provider<ScreenResultFactory> resultFactoryProvider,
      Provider<ScreenViewStateFactory> stateHandlerProvider,
      Provider<ScreenSideEffectFactory> viewModelProvider,
      Provider<ScreenViewState> screenStateProvider,
      Provider<Function2<String, Throwable, Unit>> errorHandlerProvider,
      Provider<Breadcrumber> scopeProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.resultFactoryProvider = resultFactoryProvider;
    this.stateHandlerProvider = stateHandlerProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenStateProvider = screenStateProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ScreenViewModel get() {
    // Four providers pass through without get(). Resolving them here would create those objects
    // even when the module never uses them, and would give the module exactly one instance of
    // each.
    return provideViewModel(module, fragmentProvider.get(), resultFactoryProvider, stateHandlerProvider, viewModelProvider, screenStateProvider, errorHandlerProvider.get(), scopeProvider.get());
  }

  public static ScreenPresenterFactory create(ScreenViewModelModule module,
      Provider<Fragment> fragmentProvider,
      Provider<ScreenResultFactory> resultFactoryProvider,
      Provider<ScreenViewStateFactory> stateHandlerProvider,
      Provider<ScreenSideEffectFactory> viewModelProvider,
      Provider<ScreenViewState> screenStateProvider,
      Provider<Function2<String, Throwable, Unit>> errorHandlerProvider,
      Provider<Breadcrumber> scopeProvider) {
    return new ScreenPresenterFactory(module, fragmentProvider, resultFactoryProvider, stateHandlerProvider, viewModelProvider, screenStateProvider, errorHandlerProvider, scopeProvider);
  }

  /**
   * Static form of get(). It takes instances for the fragment, the error handler and the scope,
   * and providers for the other four, in the order the module method expects.
   */
  public static ScreenViewModel provideViewModel(ScreenViewModelModule instance, Fragment fragment,
      Provider<ScreenResultFactory> resultFactoryProvider,
      Provider<ScreenViewStateFactory> stateHandlerProvider,
      Provider<ScreenSideEffectFactory> viewModelProvider,
      Provider<ScreenViewState> screenStateProvider,
      Function2<String, Throwable, Unit> errorHandler, Breadcrumber scope) {
    // A null view model from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, resultFactoryProvider, stateHandlerProvider, viewModelProvider, screenStateProvider, errorHandler, scope));
  }
}
