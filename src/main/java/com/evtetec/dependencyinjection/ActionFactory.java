/*
 * Supplies a Function0<Unit> by asking AndroidMviModule to build it from a DialogHelper and a
 * BaseCourier. Each get() call takes one instance from each provider and passes them, with the
 * stored module, to the static provideAction, which rejects a null result. create and the
 * constructor only store their arguments.
 */
package com.evtetec.dependencyinjection;

import com.evtetec.courier.BaseCourier;
import com.evtetec.helper.activity.DialogHelper;
import com.evtetec.mvi.AndroidMviViewModel;
import com.evtetec.mvi.MviIntent;
import com.evtetec.mvi.MviViewState;
import com.evtetec.mvi.view.BaseMviView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Provides the function that shows an alert dialog for unhandled exceptions.
 */
public final class ActionFactory<
    I extends MviIntent,
    S extends MviViewState,
    V extends BaseMviView<I, S>,
    VM extends AndroidMviViewModel<I, ?, S>
> implements Factory<Function0<Unit>> {
  public final AndroidMviModule<I, S, V, VM> module;

  /**
   * Read once per get() call, and whatever DialogHelper it returns is handed straight to the
   * module.
   */
  public final Provider<DialogHelper> activityProvider;

  public final Provider<BaseCourier> courierProvider;

  public ActionFactory(AndroidMviModule<I, S, V, VM> module,
      Provider<DialogHelper> activityProvider, Provider<BaseCourier> courierProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.courierProvider = courierProvider;
  }

  @Override
  public Function0<Unit> get() {
    return provideAction(module, activityProvider.get(), courierProvider.get());
  }

  /**
   * Behaves like the constructor, and no provider is queried until get() runs.
   */
  public static <I extends MviIntent, S extends MviViewState, V extends BaseMviView<I, S>,
      VM extends AndroidMviViewModel<I, ?, S>> ActionFactory<I, S, V, VM> create(
      AndroidMviModule<I, S, V, VM> module, Provider<DialogHelper> activityProvider,
      Provider<BaseCourier> courierProvider) {
    return new ActionFactory<I, S, V, VM>(module, activityProvider, courierProvider);
  }

  public static <I extends MviIntent, S extends MviViewState, V extends BaseMviView<I, S>,
      VM extends AndroidMviViewModel<I, ?, S>> Function0<Unit> provideAction(
      AndroidMviModule<I, S, V, VM> instance, DialogHelper activity, BaseCourier courier) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideShowUnhandledExceptionAlertDialogFunction(activity, courier));
  }
}
