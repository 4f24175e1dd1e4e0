package com.solrotix.droid.tc.injection;

import com.evtetec.courier.Courier;
import com.evtetec.mvi.relay.ApplicationLifecycleEventRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TournamentChallengeApplicationModule_ProvideApplicationLifecycleRelayFactory implements Factory<ApplicationLifecycleEventRelay> {
  private final TournamentChallengeApplicationModule module;

  private final Provider<Courier> courierProvider;

  public TournamentChallengeApplicationModule_ProvideApplicationLifecycleRelayFactory(TournamentChallengeApplicationModule module, Provider<Courier> courierProvider) {
    this.module = module;
    this.courierProvider = courierProvider;
  }

  @Override
  public ApplicationLifecycleEventRelay get() {
    return provideApplicationLifecycleRelay(module, courierProvider.get());
  }

  public static TournamentChallengeApplicationModule_ProvideApplicationLifecycleRelayFactory create(TournamentChallengeApplicationModule module, Provider<Courier> courierProvider) {
    return new TournamentChallengeApplicationModule_ProvideApplicationLifecycleRelayFactory(module, courierProvider);
  }

  public static ApplicationLifecycleEventRelay provideApplicationLifecycleRelay(TournamentChallengeApplicationModule instance, Courier courier) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationLifecycleRelay(courier));
  }
}
