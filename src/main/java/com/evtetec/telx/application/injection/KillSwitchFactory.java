package com.evtetec.telx.application.injection;

import com.evtetec.helper.app.SharedPreferencesStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

/**
 * Supplies the kill-switch Single<Boolean>. The store is taken from helperProvider on every get(),
 * and the module is asked for a Single each time.
 */
public final class KillSwitchFactory implements Factory<Single<Boolean>> {
  public final KillSwitchModule module;

  public final Provider<SharedPreferencesStore> helperProvider;

  public KillSwitchFactory(KillSwitchModule module, Provider<SharedPreferencesStore> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public Single<Boolean> get() {
    return provideKillSwitch(module, helperProvider.get());
  }

  public static KillSwitchFactory create(
      KillSwitchModule module, Provider<SharedPreferencesStore> helperProvider) {
    return new KillSwitchFactory(module, helperProvider);
  }

  /**
   * Static form taking the store directly instead of through a provider.
   */
  public static Single<Boolean> provideKillSwitch(
      KillSwitchModule instance, SharedPreferencesStore helper) {
    return Preconditions.checkNotNullFromProvides(instance.provideKillSwitch(helper));
  }
}
