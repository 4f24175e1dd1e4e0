/*
 * Fills the injected fields of a TournamentChallengeApplication: injectMembers resolves a
 * DispatchingAndroidInjector and a TcApplicationViewModel from their providers and writes them
 * straight into the instance's fields. The static inject methods each set one field, so either can
 * be applied alone; neither checks for null, so a provider's null would be stored as is.
 */
package com.evtetec.tournamentchallenge.application;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class ApplicationMembersInjector implements MembersInjector<TournamentChallengeApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TcApplicationViewModel> viewModelProvider;

  public ApplicationMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TcApplicationViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TournamentChallengeApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TcApplicationViewModel> viewModelProvider) {
    return new ApplicationMembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(TournamentChallengeApplication instance) {
    // The injector field is set before the view model field; each call overwrites any earlier
    // values.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectAndroidInjector(TournamentChallengeApplication instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.dispatchingAndroidInjector = androidInjector;
  }

  public static void injectViewModel(TournamentChallengeApplication instance,
      TcApplicationViewModel viewModel) {
    instance.applicationViewModel = viewModel;
  }
}
