/*
 * Builds the CommerceContainerViewModel through the module's provideViewModel. get() resolves only
 * the activity, the error callback and the Breadcrumber. The result factory, the reducer and the
 * SideEffectFactory go to the module still wrapped as providers, so the module decides whether and
 * when they are created. The constructor and create only store their arguments, and nothing is
 * resolved until get() runs.
 */
package com.evtetec.commerce.container.injection;

import androidx.fragment.app.FragmentActivity;

import com.evtetec.commerce.container.viewmodel.CommerceContainerResultFactory;
import com.evtetec.commerce.container.viewmodel.CommerceContainerReducer;
import com.evtetec.commerce.container.viewmodel.CommerceContainerViewModel;
import com.evtetec.commerce.container.viewmodel.SideEffectFactory;
import com.evtetec.mvi.viewmodel.Breadcrumber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContainerPresenterFactory implements Factory<CommerceContainerViewModel> {
  public final CommerceContainerViewModelModule module;

  public final Provider<FragmentActivity> activityProvider;

  public final Provider<CommerceContainerResultFactory> resultFactoryProvider;

  public final Provider<CommerceContainerReducer> actionsProvider;

  /**
   * Supplies the SideEffectFactory. It is passed to the module as a provider and is never resolved
   * by this class.
   */
  public final Provider<SideEffectFactory> viewModelProvider;

  /**
   * Error callback that takes a String and a Throwable and returns Unit. It is resolved once per
   * get() and handed over as a plain function.
   */
  public final Provider<Function2<String, Throwable, Unit>> errorHandlerProvider;

  public final Provider<Breadcrumber> scopeProvider;

  public ContainerPresenterFactory(CommerceContainerViewModelModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<CommerceContainerResultFactory> resultFactoryProvider,
      Provider<CommerceContainerReducer> actionsProvider,
      Provider<SideEffectFactory> viewModelProvider,
      Provider<Function2<String, Throwable, Unit>> errorHandlerProvider,
      Provider<Breadcrumber> scopeProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.resultFactoryProvider = resultFactoryProvider;
    this.actionsProvider = actionsProvider;
    this.viewModelProvider = viewModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public CommerceContainerViewModel get() {
    // Three arguments pass through without get(). Creating the result factory, reducer and
    // side-effect factory, and any failure while doing so, therefore happens only if and when the
    // module asks those providers.
    return provideViewModel(module, activityProvider.get(), resultFactoryProvider, actionsProvider, viewModelProvider, errorHandlerProvider.get(), scopeProvider.get());
  }

  /**
   * Only stores the seven arguments in a new factory; no provider is touched until get().
   */
  public static ContainerPresenterFactory create(CommerceContainerViewModelModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<CommerceContainerResultFactory> resultFactoryProvider,
      Provider<CommerceContainerReducer> actionsProvider,
      Provider<SideEffectFactory> viewModelProvider,
      Provider<Function2<String, Throwable, Unit>> errorHandlerProvider,
      Provider<Breadcrumber> scopeProvider) {
    return new ContainerPresenterFactory(module, activityProvider, resultFactoryProvider, actionsProvider, viewModelProvider, errorHandlerProvider, scopeProvider);
  }

  /**
   * Static form of get(). It takes the activity, error handler and Breadcrumber as instances and
   * the other three as providers, in the order the module method expects.
   */
  public static CommerceContainerViewModel provideViewModel(
      CommerceContainerViewModelModule instance, FragmentActivity activity,
      Provider<CommerceContainerResultFactory> resultFactoryProvider,
      Provider<CommerceContainerReducer> actionsProvider,
      Provider<SideEffectFactory> viewModelProvider,
      Function2<String, Throwable, Unit> errorHandler, Breadcrumber scope) {
    // A null view model from the module raises a NullPointerException here rather than reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, resultFactoryProvider, actionsProvider, viewModelProvider, errorHandler, scope));
  }
}
