/*
 * Builds a FullscreenPlayerViewModel for Dagger from the module's provideViewModel method and six
 * inputs. On each get(), the activity, error handler and Breadcrumber are resolved at once. The
 * result factory, view-state reducer and side-effect factory are handed over as Providers, so the
 * module decides when, or whether, those three are created. create() and the constructor only
 * store the module and providers, and nothing is resolved until get() runs.
 */
package com.evtetec.mediaplayer.fullscreen.injection;

import com.evtetec.mediaplayer.fullscreen.FullscreenPlayerActivity;
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerResultFactory;
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewModel;
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewStateReducer;
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenSideEffectFactory;
import com.evtetec.mvi.viewmodel.Breadcrumber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FullscreenPlayerViewModelModule_ProvideViewModelFactory implements Factory<FullscreenPlayerViewModel> {
  public final FullscreenPlayerViewModelModule module;

  public final Provider<FullscreenPlayerActivity> activityProvider;

  public final Provider<FullscreenPlayerResultFactory> resultFactoryProvider;

  public final Provider<FullscreenPlayerViewStateReducer> stateProvider;

  public final Provider<FullscreenSideEffectFactory> viewModelProvider;

  /**
   * Resolved on every get(); the handler takes a String and a Throwable and returns Unit.
   */
  public final Provider<Function2<String, Throwable, Unit>> errorHandlerProvider;

  public final Provider<Breadcrumber> storeProvider;

  public FullscreenPlayerViewModelModule_ProvideViewModelFactory(FullscreenPlayerViewModelModule module,
      Provider<FullscreenPlayerActivity> activityProvider,
      Provider<FullscreenPlayerResultFactory> resultFactoryProvider,
      Provider<FullscreenPlayerViewStateReducer> stateProvider,
      Provider<FullscreenSideEffectFactory> viewModelProvider,
      Provider<Function2<String, Throwable, Unit>> errorHandlerProvider,
      Provider<Breadcrumber> storeProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.resultFactoryProvider = resultFactoryProvider;
    this.stateProvider = stateProvider;
    this.viewModelProvider = viewModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public FullscreenPlayerViewModel get() {
    // Only activityProvider, errorHandlerProvider and storeProvider are called here. The other
    // three are passed unresolved, which leaves their construction to the module; calling .get()
    // on them here would build them on every view model request.
    return provideViewModel(module, activityProvider.get(), resultFactoryProvider, stateProvider, viewModelProvider, errorHandlerProvider.get(), storeProvider.get());
  }

  public static FullscreenPlayerViewModelModule_ProvideViewModelFactory create(FullscreenPlayerViewModelModule module,
      Provider<FullscreenPlayerActivity> activityProvider,
      Provider<FullscreenPlayerResultFactory> resultFactoryProvider,
      Provider<FullscreenPlayerViewStateReducer> stateProvider,
      Provider<FullscreenSideEffectFactory> viewModelProvider,
      Provider<Function2<String, Throwable, Unit>> errorHandlerProvider,
      Provider<Breadcrumber> storeProvider) {
    return new FullscreenPlayerViewModelModule_ProvideViewModelFactory(module, activityProvider, resultFactoryProvider, stateProvider, viewModelProvider, errorHandlerProvider, storeProvider);
  }

  /**
   * Static entry point that takes already-resolved values alongside the three Providers, so a
   * caller can build the view model without creating a factory instance.
   */
  public static FullscreenPlayerViewModel provideViewModel(
      FullscreenPlayerViewModelModule instance, FullscreenPlayerActivity activity,
      Provider<FullscreenPlayerResultFactory> resultFactoryProvider,
      Provider<FullscreenPlayerViewStateReducer> stateProvider,
      Provider<FullscreenSideEffectFactory> viewModelProvider,
      Function2<String, Throwable, Unit> errorHandler, Breadcrumber store) {
    // Throws a NullPointerException if provideViewModel returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, resultFactoryProvider, stateProvider, viewModelProvider, errorHandler, store));
  }
}
