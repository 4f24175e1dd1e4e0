/*
 * Assembles OnboardingViewModel by delegating to the module's provideViewModel with a Fragment,
 * four factory sources, an exception handler, a BreadCrumber and a default OnboardingViewState.
 * The fragment, handler, breadcrumber and default state are resolved on each get(). The action,
 * result, view-state and side-effect factories are passed as Providers, so the module decides when
 * to obtain them. Nothing is cached here: each get() asks the module again, and a null view model
 * raises NullPointerException.
 */
package com.solrotix.onboarding.injection;

import androidx.fragment.app.Fragment;

import com.evtetec.mvi.viewmodel.BreadCrumber;
import com.solrotix.onboarding.viewmodel.OnboardingActionFactory;
import com.solrotix.onboarding.viewmodel.OnboardingResultFactory;
import com.solrotix.onboarding.viewmodel.OnboardingSideEffectFactory;
import com.solrotix.onboarding.viewmodel.OnboardingViewModel;
import com.solrotix.onboarding.viewmodel.OnboardingViewState;
import com.solrotix.onboarding.viewmodel.OnboardingViewStateFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnboardingViewModelModule_ProvideViewModelFactory implements Factory<OnboardingViewModel> {
  private final OnboardingViewModelModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<OnboardingActionFactory> actionFactoryProvider;

  private final Provider<OnboardingResultFactory> resultFactoryProvider;

  private final Provider<OnboardingViewStateFactory> viewStateFactoryProvider;

  private final Provider<OnboardingSideEffectFactory> sideEffectFactoryProvider;

  /**
   * The handler is typed as a Kotlin Function2 so a Kotlin lambda can be supplied; a Java
   * implementation must return Unit.INSTANCE from invoke.
   */
  private final Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider;

  private final Provider<BreadCrumber> breadCrumberProvider;

  /**
   * Resolved on every get(), so each view model receives whatever default state this provider
   * yields at that moment.
   */
  private final Provider<OnboardingViewState> defaultViewStateProvider;

  public OnboardingViewModelModule_ProvideViewModelFactory(OnboardingViewModelModule module,
      Provider<Fragment> fragmentProvider,
      Provider<OnboardingActionFactory> actionFactoryProvider,
      Provider<OnboardingResultFactory> resultFactoryProvider,
      Provider<OnboardingViewStateFactory> viewStateFactoryProvider,
      Provider<OnboardingSideEffectFactory> sideEffectFactoryProvider,
      Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider,
      Provider<BreadCrumber> breadCrumberProvider,
      Provider<OnboardingViewState> defaultViewStateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.resultFactoryProvider = resultFactoryProvider;
    this.viewStateFactoryProvider = viewStateFactoryProvider;
    this.sideEffectFactoryProvider = sideEffectFactoryProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.breadCrumberProvider = breadCrumberProvider;
    this.defaultViewStateProvider = defaultViewStateProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Argument order follows the constructor, but four providers stay unresolved.
    // fragmentProvider, exceptionHandlerProvider, breadCrumberProvider and
    // defaultViewStateProvider are each called once per get(), left to right, before the module
    // runs, and an exception from any of them stops the rest.
    return provideViewModel(module, fragmentProvider.get(), actionFactoryProvider, resultFactoryProvider, viewStateFactoryProvider, sideEffectFactoryProvider, exceptionHandlerProvider.get(), breadCrumberProvider.get(), defaultViewStateProvider.get());
  }

  public static OnboardingViewModelModule_ProvideViewModelFactory create(
      OnboardingViewModelModule module, Provider<Fragment> fragmentProvider,
      Provider<OnboardingActionFactory> actionFactoryProvider,
      Provider<OnboardingResultFactory> resultFactoryProvider,
      Provider<OnboardingViewStateFactory> viewStateFactoryProvider,
      Provider<OnboardingSideEffectFactory> sideEffectFactoryProvider,
      Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider,
      Provider<BreadCrumber> breadCrumberProvider,
      Provider<OnboardingViewState> defaultViewStateProvider) {
    return new OnboardingViewModelModule_ProvideViewModelFactory(module, fragmentProvider, actionFactoryProvider, resultFactoryProvider, viewStateFactoryProvider, sideEffectFactoryProvider, exceptionHandlerProvider, breadCrumberProvider, defaultViewStateProvider);
  }

  /**
   * The four factory parameters drop the Provider suffix in their names but are still Providers,
   * so each factory is obtained only when the module calls get() on it.
   */
  public static OnboardingViewModel provideViewModel(OnboardingViewModelModule instance,
      Fragment fragment,
      Provider<OnboardingActionFactory> actionFactory,
      Provider<OnboardingResultFactory> resultFactory,
      Provider<OnboardingViewStateFactory> viewStateFactory,
      Provider<OnboardingSideEffectFactory> sideEffectFactory,
      Function2<String, Throwable, Unit> exceptionHandler, BreadCrumber breadCrumber,
      OnboardingViewState defaultViewState) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, actionFactory, resultFactory, viewStateFactory, sideEffectFactory, exceptionHandler, breadCrumber, defaultViewState));
  }
}
