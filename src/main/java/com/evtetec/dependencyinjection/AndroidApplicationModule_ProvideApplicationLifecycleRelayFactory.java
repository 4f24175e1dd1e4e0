/*
 * Supplies the ApplicationLifecycleEventRelay: get() gets a Courier from its provider and passes
 * it to the module's provideApplicationLifecycleRelay. Dagger's Preconditions turns a null result
 * into a NullPointerException. The only injected input is the Courier; anything else the relay
 * needs comes from the module itself. Each get() repeats both steps, so this factory keeps no
 * relay of its own.
 */
package com.evtetec.dependencyinjection;

import android.app.Application;

import com.evtetec.courier.Courier;
import com.evtetec.mvi.relay.ApplicationLifecycleEventRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for [provideApplicationLifecycleRelay] pass through in the [AndroidApplicationModule]
 *
 * Calls [AndroidApplicationModule.provideApplicationLifecycleRelay] and does a null check
 */
public final class AndroidApplicationModule_ProvideApplicationLifecycleRelayFactory<T extends Application> implements Factory<ApplicationLifecycleEventRelay> {
  private final AndroidApplicationModule<T> module;

  private final Provider<Courier> courierProvider;

  public AndroidApplicationModule_ProvideApplicationLifecycleRelayFactory(
      AndroidApplicationModule<T> module, Provider<Courier> courierProvider) {
    this.module = module;
    this.courierProvider = courierProvider;
  }

  @Override
  public ApplicationLifecycleEventRelay get() {
    // The Courier is resolved before the module call, so a failing Courier provider stops the
    // relay from being created.
    return provideApplicationLifecycleRelay(module, courierProvider.get());
  }

  public static <T extends Application> com.evtetec.dependencyinjection.AndroidApplicationModule_ProvideApplicationLifecycleRelayFactory<T> create(
      AndroidApplicationModule<T> module, Provider<Courier> courierProvider) {
    return new com.evtetec.dependencyinjection.AndroidApplicationModule_ProvideApplicationLifecycleRelayFactory<T>(module, courierProvider);
  }

  public static <T extends Application> ApplicationLifecycleEventRelay provideApplicationLifecycleRelay(
      AndroidApplicationModule<T> instance, Courier courier) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationLifecycleRelay(courier));
  }
}
