package com.evtetec.commerce.screen.injection;

import com.evtetec.commerce.screen.view.ScreenIntent;
import com.evtetec.mvi.relay.SystemEventRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Supplies the Observable<ScreenIntent> that the module builds from the SystemEventRelay, once for
 * each get().
 */
public final class ScreenMviModule_ProvideDismissRelayObservableFactory implements Factory<Observable<ScreenIntent>> {
  private final ScreenMviModule module;

  private final Provider<SystemEventRelay> relayProvider;

  public ScreenMviModule_ProvideDismissRelayObservableFactory(ScreenMviModule module,
      Provider<SystemEventRelay> relayProvider) {
    this.module = module;
    this.relayProvider = relayProvider;
  }

  @Override
  public Observable<ScreenIntent> get() {
    // The relay is fetched fresh from its provider on every call before the module is invoked.
    return provideDismissRelayObservable(module, relayProvider.get());
  }

  public static ScreenMviModule_ProvideDismissRelayObservableFactory create(
      ScreenMviModule module, Provider<SystemEventRelay> relayProvider) {
    return new ScreenMviModule_ProvideDismissRelayObservableFactory(module, relayProvider);
  }

  /**
   * Static entry point taking a resolved relay. A null Observable throws NullPointerException.
   */
  public static Observable<ScreenIntent> provideDismissRelayObservable(ScreenMviModule instance,
      SystemEventRelay relay) {
    return Preconditions.checkNotNullFromProvides(instance.provideDismissRelayObservable(relay));
  }
}
