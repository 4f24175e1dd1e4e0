/*
 * Supplies the BreadCrumber bound by the module's provideViewModelBreadCrumbs, with the module as
 * the only input. get() forwards to the static method, which throws NullPointerException on a null
 * return and caches nothing, so every get() calls the module again.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.mvi.viewmodel.BreadCrumber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TournamentChallengeApplicationModule_ProvideViewModelBreadCrumbsFactory implements Factory<BreadCrumber> {
  /**
   * The module instance is the only state, and the same instance serves every get().
   */
  private final TournamentChallengeApplicationModule module;

  public TournamentChallengeApplicationModule_ProvideViewModelBreadCrumbsFactory(
      TournamentChallengeApplicationModule module) {
    this.module = module;
  }

  @Override
  public BreadCrumber get() {
    return provideViewModelBreadCrumbs(module);
  }

  public static TournamentChallengeApplicationModule_ProvideViewModelBreadCrumbsFactory create(
      TournamentChallengeApplicationModule module) {
    return new TournamentChallengeApplicationModule_ProvideViewModelBreadCrumbsFactory(module);
  }

  public static BreadCrumber provideViewModelBreadCrumbs(
      TournamentChallengeApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelBreadCrumbs());
  }
}
