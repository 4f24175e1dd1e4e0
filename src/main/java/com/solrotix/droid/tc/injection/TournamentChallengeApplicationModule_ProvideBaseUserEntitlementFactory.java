package com.solrotix.droid.tc.injection;

import android.content.SharedPreferences;

import com.jalnovo.sdk.Session;
import com.solrotix.billing.BaseUserEntitlementManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TournamentChallengeApplicationModule_ProvideBaseUserEntitlementFactory implements Factory<BaseUserEntitlementManager> {
  private final TournamentChallengeApplicationModule module;

  private final Provider<Session> bamSessionProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TournamentChallengeApplicationModule_ProvideBaseUserEntitlementFactory(TournamentChallengeApplicationModule module, Provider<Session> bamSessionProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.bamSessionProvider = bamSessionProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BaseUserEntitlementManager get() {
    return provideBaseUserEntitlement(module, bamSessionProvider.get(), sharedPreferencesProvider.get());
  }

  public static TournamentChallengeApplicationModule_ProvideBaseUserEntitlementFactory create(TournamentChallengeApplicationModule module, Provider<Session> bamSessionProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TournamentChallengeApplicationModule_ProvideBaseUserEntitlementFactory(module, bamSessionProvider, sharedPreferencesProvider);
  }

  public static BaseUserEntitlementManager provideBaseUserEntitlement(TournamentChallengeApplicationModule instance, Session bamSession, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUserEntitlement(bamSession, sharedPreferences));
  }
}
