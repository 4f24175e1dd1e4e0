package com.solrotix.droid.tc.injection;

import android.content.SharedPreferences;

import com.jalnovo.sdk.Session;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.onboarding.OneIdService;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TournamentChallengeApplicationModule_ProvideBaseUserEntitlementFactory implements Factory<BaseUserEntitlementManager> {
  private final TournamentChallengeApplicationModule module;

  private final Provider<Session> bamSessionProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<OneIdService> oneIdServiceLazyProvider;

  public TournamentChallengeApplicationModule_ProvideBaseUserEntitlementFactory(TournamentChallengeApplicationModule module, Provider<Session> bamSessionProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<OneIdService> oneIdServiceLazyProvider) {
    this.module = module;
    this.bamSessionProvider = bamSessionProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.oneIdServiceLazyProvider = oneIdServiceLazyProvider;
  }

  @Override
  public BaseUserEntitlementManager get() {
    return provideBaseUserEntitlement(module, bamSessionProvider.get(), sharedPreferencesProvider.get(), DoubleCheck.lazy(oneIdServiceLazyProvider));
  }

  public static TournamentChallengeApplicationModule_ProvideBaseUserEntitlementFactory create(TournamentChallengeApplicationModule module, Provider<Session> bamSessionProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<OneIdService> oneIdServiceLazyProvider) {
    return new TournamentChallengeApplicationModule_ProvideBaseUserEntitlementFactory(module, bamSessionProvider, sharedPreferencesProvider, oneIdServiceLazyProvider);
  }

  public static BaseUserEntitlementManager provideBaseUserEntitlement(TournamentChallengeApplicationModule instance, Session bamSession, SharedPreferences sharedPreferences, Lazy<OneIdService> oneIdServiceLazy) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUserEntitlement(bamSession, sharedPreferences, oneIdServiceLazy));
  }
}
