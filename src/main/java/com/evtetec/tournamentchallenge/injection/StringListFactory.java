/*
 * Hands out a List<String> from TournamentChallengeApplicationModule.provideDomainNames, computed
 * from StringResources. get() resolves the StringResources provider and passes the result to
 * provide. A null list from the module raises a NullPointerException, but an empty list passes the
 * check and is returned as is.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.helper.app.StringResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class StringListFactory implements Factory<List<String>> {
  public final TournamentChallengeApplicationModule module;

  public final Provider<StringResources> appHelperProvider;

  public StringListFactory(TournamentChallengeApplicationModule module,
      Provider<StringResources> appHelperProvider) {
    this.module = module;
    this.appHelperProvider = appHelperProvider;
  }

  public static StringListFactory create(TournamentChallengeApplicationModule module,
      Provider<StringResources> appHelperProvider) {
    return new StringListFactory(module, appHelperProvider);
  }

  public static List<String> provide(TournamentChallengeApplicationModule instance,
      StringResources appHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideDomainNames(appHelper));
  }

  @Override
  public List<String> get() {
    return provide(module, appHelperProvider.get());
  }
}
