/*
 * Exposes a stream of OnboardingIntent values built from a SystemEventRelay by delegating to the
 * module's provideConfigurationChangedObservable. The relay is fetched from its provider on each
 * get(), and the module decides how relay events become intents. A null Observable from the module
 * raises NullPointerException instead of reaching subscribers.
 */
package com.solrotix.onboarding.injection;

import com.evtetec.mvi.relay.SystemEventRelay;
import com.solrotix.onboarding.view.OnboardingIntent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class OnboardingMviModule_ProvideConfigurationChangedObservableFactory implements Factory<Observable<OnboardingIntent>> {
  private final OnboardingMviModule module;

  private final Provider<SystemEventRelay> relayProvider;

  public OnboardingMviModule_ProvideConfigurationChangedObservableFactory(
      OnboardingMviModule module, Provider<SystemEventRelay> relayProvider) {
    this.module = module;
    this.relayProvider = relayProvider;
  }

  @Override
  public Observable<OnboardingIntent> get() {
    return provideConfigurationChangedObservable(module, relayProvider.get());
  }

  public static OnboardingMviModule_ProvideConfigurationChangedObservableFactory create(
      OnboardingMviModule module, Provider<SystemEventRelay> relayProvider) {
    return new OnboardingMviModule_ProvideConfigurationChangedObservableFactory(module, relayProvider);
  }

  public static Observable<OnboardingIntent> provideConfigurationChangedObservable(
      OnboardingMviModule instance, SystemEventRelay relay) {
    // Only the returned Observable reference is null-checked; this class never subscribes to it,
    // so what the stream emits is decided entirely by the module and its consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationChangedObservable(relay));
  }
}
