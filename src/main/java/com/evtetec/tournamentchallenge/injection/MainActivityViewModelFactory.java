/*
 * Builds the MainActivityViewModel through MainActivityViewModelModule.provideViewModel. get()
 * resolves three inputs at once: the FragmentActivity, the error-handling Function2 and the
 * Breadcrumber. It passes four others as providers: the result factory, the FragmentStackReducer,
 * the side-effect factory and the view state. The module can thus create those four later or more
 * than once. provide only checks that the returned view model is not null.
 */
package com.evtetec.tournamentchallenge.injection;

import androidx.fragment.app.FragmentActivity;

import com.evtetec.mvi.viewmodel.Breadcrumber;
import com.evtetec.tournamentchallenge.viewmodel.FragmentStackReducer;
import com.evtetec.tournamentchallenge.viewmodel.MainActivityResultFactory;
import com.evtetec.tournamentchallenge.viewmodel.MainActivitySideEffectFactory;
import com.evtetec.tournamentchallenge.viewmodel.MainActivityViewModel;
import com.evtetec.tournamentchallenge.viewmodel.MainActivityViewState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainActivityViewModelFactory implements Factory<MainActivityViewModel> {
  public final MainActivityViewModelModule module;

  public final Provider<FragmentActivity> activityProvider;

  /**
   * Passed to the module unresolved, as are routerProvider, stateViewModelProvider and
   * eventViewModelProvider. Their values are built only when something calls get() on them.
   */
  public final Provider<MainActivityResultFactory> resultFactoryProvider;

  public final Provider<FragmentStackReducer> routerProvider;

  /**
   * Named stateViewModelProvider but typed as a provider of MainActivitySideEffectFactory. The
   * module receives it as stateViewModel.
   */
  public final Provider<MainActivitySideEffectFactory> stateViewModelProvider;

  public final Provider<MainActivityViewState> eventViewModelProvider;

  /**
   * Resolved on each get(). The function takes a String and a Throwable and returns Unit, the
   * Kotlin form of a callback with no result.
   */
  public final Provider<Function2<String, Throwable, Unit>> errorHandlerProvider;

  public final Provider<Breadcrumber> mviViewModelProvider;

  public MainActivityViewModelFactory(MainActivityViewModelModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<MainActivityResultFactory> resultFactoryProvider,
      Provider<FragmentStackReducer> routerProvider,
      Provider<MainActivitySideEffectFactory> stateViewModelProvider,
      Provider<MainActivityViewState> eventViewModelProvider,
      Provider<Function2<String, Throwable, Unit>> errorHandlerProvider,
      Provider<Breadcrumber> mviViewModelProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.resultFactoryProvider = resultFactoryProvider;
    this.routerProvider = routerProvider;
    this.stateViewModelProvider = stateViewModelProvider;
    this.eventViewModelProvider = eventViewModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.mviViewModelProvider = mviViewModelProvider;
  }

  public static MainActivityViewModelFactory create(MainActivityViewModelModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<MainActivityResultFactory> resultFactoryProvider,
      Provider<FragmentStackReducer> routerProvider,
      Provider<MainActivitySideEffectFactory> stateViewModelProvider,
      Provider<MainActivityViewState> eventViewModelProvider,
      Provider<Function2<String, Throwable, Unit>> errorHandlerProvider,
      Provider<Breadcrumber> mviViewModelProvider) {
    return new MainActivityViewModelFactory(module, activityProvider, resultFactoryProvider, routerProvider, stateViewModelProvider, eventViewModelProvider, errorHandlerProvider, mviViewModelProvider);
  }

  public static MainActivityViewModel provide(MainActivityViewModelModule instance,
      FragmentActivity activity, Provider<MainActivityResultFactory> resultFactory,
      Provider<FragmentStackReducer> router,
      Provider<MainActivitySideEffectFactory> stateViewModel,
      Provider<MainActivityViewState> eventViewModel,
      Function2<String, Throwable, Unit> errorHandler, Breadcrumber mviViewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, resultFactory, router, stateViewModel, eventViewModel, errorHandler, mviViewModel));
  }

  @Override
  public MainActivityViewModel get() {
    // Left to right: activityProvider.get() runs first, then errorHandlerProvider.get() and
    // mviViewModelProvider.get(). The four providers between them are passed as objects without
    // calling get().
    return provide(module, activityProvider.get(), resultFactoryProvider, routerProvider, stateViewModelProvider, eventViewModelProvider, errorHandlerProvider.get(), mviViewModelProvider.get());
  }
}
