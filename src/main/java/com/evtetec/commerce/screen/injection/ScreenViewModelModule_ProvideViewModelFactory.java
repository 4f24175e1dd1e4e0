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

/**
 * Builds ScreenViewModel. Four dependencies reach the module as Provider instead of instance, so
 * the module decides when to create them, or whether to create them at all. These are the
 * result, view-state and side-effect factories and the default view state.
 */
public final class ScreenViewModelModule_ProvideViewModelFactory implements Factory<ScreenViewModel> {
  private final ScreenViewModelModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ScreenResultFactory> resultFactoryProvider;

  private final Provider<ScreenViewStateFactory> viewStateFactoryProvider;

  private final Provider<ScreenSideEffectFactory> sideEffectFactoryProvider;

  private final Provider<ScreenViewState> defaultViewStateProvider;

  /**
   * This Kotlin Function2 takes a String and a Throwable and returns Unit.
   */
  private final Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider;

  private final Provider<Breadcrumber> breadCrumberProvider;

  public ScreenViewModelModule_ProvideViewModelFactory(ScreenViewModelModule module,
      Provider<Fragment> fragmentProvider,
      Provider<ScreenResultFactory> resultFactoryProvider,
      Provider<ScreenViewStateFactory> viewStateFactoryProvider,
      Provider<ScreenSideEffectFactory> sideEffectFactoryProvider,
      Provider<ScreenViewState> defaultViewStateProvider,
      Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider,
      Provider<Breadcrumber> breadCrumberProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.resultFactoryProvider = resultFactoryProvider;
    this.viewStateFactoryProvider = viewStateFactoryProvider;
    this.sideEffectFactoryProvider = sideEffectFactoryProvider;
    this.defaultViewStateProvider = defaultViewStateProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.breadCrumberProvider = breadCrumberProvider;
  }

  @Override
  public ScreenViewModel get() {
    // Only the fragment, the exception handler and the breadcrumber are resolved here, in that
    // order. The other four providers are passed on untouched.
    return provideViewModel(module, fragmentProvider.get(), resultFactoryProvider, viewStateFactoryProvider, sideEffectFactoryProvider, defaultViewStateProvider, exceptionHandlerProvider.get(), breadCrumberProvider.get());
  }

  public static ScreenViewModelModule_ProvideViewModelFactory create(ScreenViewModelModule module,
      Provider<Fragment> fragmentProvider,
      Provider<ScreenResultFactory> resultFactoryProvider,
      Provider<ScreenViewStateFactory> viewStateFactoryProvider,
      Provider<ScreenSideEffectFactory> sideEffectFactoryProvider,
      Provider<ScreenViewState> defaultViewStateProvider,
      Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider,
      Provider<Breadcrumber> breadCrumberProvider) {
    return new ScreenViewModelModule_ProvideViewModelFactory(module, fragmentProvider, resultFactoryProvider, viewStateFactoryProvider, sideEffectFactoryProvider, defaultViewStateProvider, exceptionHandlerProvider, breadCrumberProvider);
  }

  /**
   * Static entry point. The four Provider parameters go to the module unresolved, so callers must
   * not resolve them beforehand. A null view model throws NullPointerException.
   */
  public static ScreenViewModel provideViewModel(ScreenViewModelModule instance, Fragment fragment,
      Provider<ScreenResultFactory> resultFactory,
      Provider<ScreenViewStateFactory> viewStateFactory,
      Provider<ScreenSideEffectFactory> sideEffectFactory,
      Provider<ScreenViewState> defaultViewState,
      Function2<String, Throwable, Unit> exceptionHandler, Breadcrumber breadCrumber) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, resultFactory, viewStateFactory, sideEffectFactory, defaultViewState, exceptionHandler, breadCrumber));
  }
}
