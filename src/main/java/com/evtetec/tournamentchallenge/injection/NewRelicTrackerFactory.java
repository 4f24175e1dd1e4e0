/*
 * Produces a NewRelicInitializationDataProvider by passing the Application and StringResources to
 * TelxModule.provideNewRelicDataProvider. get resolves both providers each time and delegates to
 * the static method. That method can also be called directly when the two values are already at
 * hand.
 */
package com.evtetec.tournamentchallenge.injection;

import android.app.Application;

import com.evtetec.helper.app.StringResources;
import com.evtetec.telx.newrelic.NewRelicInitializationDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the NewRelicInitializationDataProvider built by TelxModule from the application and
 * string resources. NewRelicReceiverFactory takes this type as an input.
 */
public final class NewRelicTrackerFactory implements Factory<NewRelicInitializationDataProvider> {
  public final TelxModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<StringResources> appHelperProvider;

  public NewRelicTrackerFactory(
      TelxModule module,
      Provider<Application> applicationProvider,
      Provider<StringResources> appHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appHelperProvider = appHelperProvider;
  }

  @Override
  public NewRelicInitializationDataProvider get() {
    // The Application is resolved before the StringResources because Java evaluates arguments left
    // to right; if the first provider throws, the second is never asked.
    return provideNewRelicDataProvider(
        module, applicationProvider.get(), appHelperProvider.get());
  }

  public static NewRelicTrackerFactory create(
      TelxModule module,
      Provider<Application> applicationProvider,
      Provider<StringResources> appHelperProvider) {
    return new NewRelicTrackerFactory(module, applicationProvider, appHelperProvider);
  }

  public static NewRelicInitializationDataProvider provideNewRelicDataProvider(
      TelxModule instance, Application application, StringResources appHelper) {
    // A null data provider from TelxModule throws NullPointerException, so whatever receives this
    // type never sees null.
    return Preconditions.checkNotNullFromProvides(instance.provideNewRelicDataProvider(application, appHelper));
  }
}
