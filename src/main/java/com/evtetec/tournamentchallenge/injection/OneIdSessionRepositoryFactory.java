/*
 * Builds a OneIdSessionRepository from the Application, a BaseCourier and OneIdInitializationData
 * through TcServiceModule.provideOneIdSessionRepository. The three providers are resolved in that
 * order on each get. The static method does the module call and the null check, so callers holding
 * the values can skip the factory. Each get calls the module again, so sharing one repository
 * depends on whatever wraps this factory.
 */
package com.evtetec.tournamentchallenge.injection;

import android.app.Application;

import com.evtetec.courier.BaseCourier;
import com.solrotix.onboarding.OneIdInitializationData;
import com.solrotix.onboarding.OneIdSessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OneIdSessionRepositoryFactory implements Factory<OneIdSessionRepository> {
  public final TcServiceModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<BaseCourier> courierProvider;

  /**
   * The initialization data is resolved last and passed as the third module argument; all three
   * inputs have distinct types, so a misordered call does not compile.
   */
  public final Provider<OneIdInitializationData> initDataProvider;

  public OneIdSessionRepositoryFactory(
      TcServiceModule module,
      Provider<Application> applicationProvider,
      Provider<BaseCourier> courierProvider,
      Provider<OneIdInitializationData> initDataProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.courierProvider = courierProvider;
    this.initDataProvider = initDataProvider;
  }

  @Override
  public OneIdSessionRepository get() {
    return provideOneIdSessionRepository(
        module, applicationProvider.get(), courierProvider.get(), initDataProvider.get());
  }

  public static OneIdSessionRepositoryFactory create(
      TcServiceModule module,
      Provider<Application> applicationProvider,
      Provider<BaseCourier> courierProvider,
      Provider<OneIdInitializationData> initDataProvider) {
    return new OneIdSessionRepositoryFactory(
        module, applicationProvider, courierProvider, initDataProvider);
  }

  public static OneIdSessionRepository provideOneIdSessionRepository(
      TcServiceModule instance,
      Application context,
      BaseCourier courier,
      OneIdInitializationData initData) {
    // A null repository from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOneIdSessionRepository(context, courier, initData));
  }
}
