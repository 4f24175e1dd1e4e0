/*
 * Supplies SharedPreferences by passing the TournamentChallengeApplication from its provider to
 * the module's provideSharedPreferences method. get() fetches the application each time and
 * forwards to the static method, which rejects a null result. The factory keeps no instance of its
 * own, so whether callers share one SharedPreferences depends on the module and the binding's
 * scope.
 */
package com.solrotix.droid.tc.injection;

import android.content.SharedPreferences;

import com.solrotix.droid.tc.TournamentChallengeApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TournamentChallengeApplicationModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final TournamentChallengeApplicationModule module;

  private final Provider<TournamentChallengeApplication> applicationProvider;

  public TournamentChallengeApplicationModule_ProvideSharedPreferencesFactory(
      TournamentChallengeApplicationModule module,
      Provider<TournamentChallengeApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The application is resolved here rather than in the constructor, which defers that lookup
    // until SharedPreferences is first requested.
    return provideSharedPreferences(module, applicationProvider.get());
  }

  public static TournamentChallengeApplicationModule_ProvideSharedPreferencesFactory create(
      TournamentChallengeApplicationModule module,
      Provider<TournamentChallengeApplication> applicationProvider) {
    return new TournamentChallengeApplicationModule_ProvideSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(
      TournamentChallengeApplicationModule instance, TournamentChallengeApplication application) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(application));
  }
}
