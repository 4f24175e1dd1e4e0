package com.evtetec.tournamentchallenge.application;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class ApplicationMembersInjector implements MembersInjector<TournamentChallengeApplication> {
  /**
   * Assigns the field directly, replacing any earlier injector. A null argument is stored as is.
   */
  public static void injectAndroidInjector(TournamentChallengeApplication instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.dispatchingAndroidInjector = androidInjector;
  }

  /**
   * Same direct assignment for the application view model, with no null check.
   */
  public static void injectViewModel(TournamentChallengeApplication instance,
      TcApplicationViewModel viewModel) {
    instance.applicationViewModel = viewModel;
  }
}
