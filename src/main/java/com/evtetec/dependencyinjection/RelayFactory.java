/*
 * Exposes the EventRelay built by AndroidMviModule.provideRelay as a Factory. get() has no
 * providers to consult, so it passes the stored module to the static provideRelay. That method
 * returns the module's relay or throws NullPointerException when the module yields null. Each
 * get() calls the module again, so the module decides whether the same relay comes back.
 */
package com.evtetec.dependencyinjection;

import com.evtetec.mvi.AndroidMviViewModel;
import com.evtetec.mvi.MviIntent;
import com.evtetec.mvi.MviViewState;
import com.evtetec.mvi.relay.EventRelay;
import com.evtetec.mvi.view.BaseMviView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the relay from {@link AndroidMviModule}.
 */
public final class RelayFactory<
    I extends MviIntent,
    S extends MviViewState,
    V extends BaseMviView<I, S>,
    VM extends AndroidMviViewModel<I, ?, S>
> implements Factory<EventRelay> {
  public final AndroidMviModule<I, S, V, VM> module;

  public RelayFactory(AndroidMviModule<I, S, V, VM> module) {
    this.module = module;
  }

  @Override
  public EventRelay get() {
    return provideRelay(module);
  }

  public static <I extends MviIntent, S extends MviViewState, V extends BaseMviView<I, S>,
      VM extends AndroidMviViewModel<I, ?, S>> RelayFactory<I, S, V, VM> create(
      AndroidMviModule<I, S, V, VM> module) {
    // Only stores the module, and provideRelay is not called here.
    return new RelayFactory<I, S, V, VM>(module);
  }

  public static <I extends MviIntent, S extends MviViewState, V extends BaseMviView<I, S>,
      VM extends AndroidMviViewModel<I, ?, S>> EventRelay provideRelay(
      AndroidMviModule<I, S, V, VM> instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRelay());
  }
}
