/*
 * Builds the LinkLanguageViewModel through the view model module's provideViewModel from seven
 * injected inputs: the hosting Fragment, the starting LinkLanguageState, the ResultFactory, the
 * ViewStateFactory, the SideEffectFactory, an error callback and the LinkLanguageDependencies. get
 * resolves every provider in that order and passes the values to the static provideInstance.
 * provideInstance calls provideViewModel in the same order and rejects a null result with
 * NullPointerException. No view model is kept here, so each get resolves the inputs again.
 */
package com.solrotix.linklanguage.injection;

import androidx.fragment.app.Fragment;

import com.solrotix.linklanguage.viewmodel.LinkLanguageState;
import com.solrotix.linklanguage.viewmodel.LinkLanguageViewModel;
import com.solrotix.linklanguage.viewmodel.ResultFactory;
import com.solrotix.linklanguage.viewmodel.SideEffectFactory;
import com.solrotix.linklanguage.viewmodel.ViewStateFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LinkLanguageViewModelFactory implements Factory<LinkLanguageViewModel> {
  public final LinkLanguageViewModelModule module;

  /**
   * Typed as the plain androidx Fragment, unlike LinkLanguageInteractorFactory, which takes
   * LinkLanguageFragment.
   */
  public final Provider<Fragment> fragmentProvider;

  /**
   * Supplies the state passed as provideViewModel's second argument.
   */
  public final Provider<LinkLanguageState> stateProvider;

  public final Provider<ResultFactory> storeProvider;

  public final Provider<ViewStateFactory> sharedStateProvider;

  public final Provider<SideEffectFactory> effectsProvider;

  /**
   * Same String-and-Throwable error callback type that LinkLanguageViewFactory takes, passed to
   * provideViewModel unchanged.
   */
  public final Provider<Function2<String, Throwable, Unit>> errorHandlerProvider;

  public final Provider<LinkLanguageDependencies> eventHandlerProvider;

  public LinkLanguageViewModelFactory(LinkLanguageViewModelModule module,
      Provider<Fragment> fragmentProvider, Provider<LinkLanguageState> stateProvider,
      Provider<ResultFactory> storeProvider, Provider<ViewStateFactory> sharedStateProvider,
      Provider<SideEffectFactory> effectsProvider,
      Provider<Function2<String, Throwable, Unit>> errorHandlerProvider,
      Provider<LinkLanguageDependencies> eventHandlerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.stateProvider = stateProvider;
    this.storeProvider = storeProvider;
    this.sharedStateProvider = sharedStateProvider;
    this.effectsProvider = effectsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.eventHandlerProvider = eventHandlerProvider;
  }

  public static LinkLanguageViewModelFactory create(LinkLanguageViewModelModule module,
      Provider<Fragment> fragmentProvider, Provider<LinkLanguageState> stateProvider,
      Provider<ResultFactory> storeProvider, Provider<ViewStateFactory> sharedStateProvider,
      Provider<SideEffectFactory> effectsProvider,
      Provider<Function2<String, Throwable, Unit>> errorHandlerProvider,
      Provider<LinkLanguageDependencies> eventHandlerProvider) {
    return new LinkLanguageViewModelFactory(module, fragmentProvider, stateProvider, storeProvider, sharedStateProvider, effectsProvider, errorHandlerProvider, eventHandlerProvider);
  }

  public static LinkLanguageViewModel provideInstance(LinkLanguageViewModelModule module,
      Fragment fragment, LinkLanguageState state, ResultFactory store, ViewStateFactory sharedState,
      SideEffectFactory effects, Function2<String, Throwable, Unit> errorHandler,
      LinkLanguageDependencies eventHandler) {
    // provideViewModel returning null throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(fragment, state, store, sharedState, effects, errorHandler, eventHandler));
  }

  @Override
  public LinkLanguageViewModel get() {
    // Providers are asked in parameter order, fragment first and eventHandler last; if any of them
    // throws, provideViewModel is never called.
    return provideInstance(module, fragmentProvider.get(), stateProvider.get(), storeProvider.get(), sharedStateProvider.get(), effectsProvider.get(), errorHandlerProvider.get(), eventHandlerProvider.get());
  }
}
