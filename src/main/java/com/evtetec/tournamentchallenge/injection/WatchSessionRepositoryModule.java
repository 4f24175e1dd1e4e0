/*
 * Holds only the static provideWatchSessionRepository. It passes a service token, the Application,
 * a Configure, a OneIdService and a DataPrivacyComplianceProvider to
 * TcServiceModule.provideWatchSessionRepository, and throws NullPointerException if that returns
 * null. Configure and DataPrivacyComplianceProvider are the types bound by ConfigureFactory and
 * DataPrivacyComplianceProviderFactory.
 */
package com.evtetec.tournamentchallenge.injection;

import android.app.Application;

import com.solrotix.onboarding.OneIdService;
import com.solrotix.watchespn.sdk.Configure;
import com.solrotix.watchespn.sdk.DataPrivacyComplianceProvider;
import com.solrotix.watchsdk.WatchSessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class WatchSessionRepositoryModule implements Factory<WatchSessionRepository> {

  public static WatchSessionRepository provideWatchSessionRepository(
      TcServiceModule module, String serviceToken, Application application, Configure configure,
      OneIdService oneIdService,
      DataPrivacyComplianceProvider dataPrivacyComplianceProvider) {
    return Preconditions.checkNotNullFromProvides(
        module.provideWatchSessionRepository(
            serviceToken, application, configure, oneIdService, dataPrivacyComplianceProvider));
  }
}
