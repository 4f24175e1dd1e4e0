package com.evtetec.commerce.container.injection;

import com.evtetec.commerce.container.view.ViewState;
import com.evtetec.mvi.relay.LifecycleEventRelay;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;
import javax.inject.Provider;

/**
 * Turns lifecycle resume events into close intents through the MVI module.
 */
public final class CommerceContainerMviModule_ProvideEnablePaywallFactory implements Factory<Observable<ViewState>> {
  private final CommerceContainerMviModule module;

  private final Provider<LifecycleEventRelay> relayProvider;

  public CommerceContainerMviModule_ProvideEnablePaywallFactory(CommerceContainerMviModule module, Provider<LifecycleEventRelay> relayProvider) {
    this.module = module;
    this.relayProvider = relayProvider;
  }

  @Override
  public Observable<ViewState> get() {
    return provideEnablePaywall(module, relayProvider.get());
  }

  public static CommerceContainerMviModule_ProvideEnablePaywallFactory create(CommerceContainerMviModule module, Provider<LifecycleEventRelay> relayProvider) {
    return new CommerceContainerMviModule_ProvideEnablePaywallFactory(module, relayProvider);
  }

  public static Observable<ViewState> provideEnablePaywall(CommerceContainerMviModule instance, LifecycleEventRelay relay) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnablePaywall(relay));
  }
}
