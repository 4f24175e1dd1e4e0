package com.solrotix.droid.tc.injection;

import android.app.Application;

import com.evtetec.helper.app.StringHelper;
import com.jalnovo.sdk.Session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TournamentChallengeApplicationModule_ProvideBamSessionFactory implements Factory<Session> {
  private final TournamentChallengeApplicationModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<StringHelper> stringHelperProvider;

  public TournamentChallengeApplicationModule_ProvideBamSessionFactory(TournamentChallengeApplicationModule module, Provider<Application> applicationProvider, Provider<StringHelper> stringHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public Session get() {
    return provideBamSession(module, applicationProvider.get(), stringHelperProvider.get());
  }

  public static TournamentChallengeApplicationModule_ProvideBamSessionFactory create(TournamentChallengeApplicationModule module, Provider<Application> applicationProvider, Provider<StringHelper> stringHelperProvider) {
    return new TournamentChallengeApplicationModule_ProvideBamSessionFactory(module, applicationProvider, stringHelperProvider);
  }

  public static Session provideBamSession(TournamentChallengeApplicationModule instance, Application application, StringHelper stringHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideBamSession(application, stringHelper));
  }
}
