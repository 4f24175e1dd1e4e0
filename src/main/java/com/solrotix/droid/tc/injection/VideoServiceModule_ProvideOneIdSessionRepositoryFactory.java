/*
 * Provides the OneIdSessionRepository by passing the application, a Courier,
 * OneIdInitializationData and a DelegateOnboardingListener to the module. Each input comes from a
 * provider resolved inside get(), so nothing is built when the factory is created. The
 * initialization data in turn comes from a Config, which makes this the last step in that chain
 * before the OneIdService factory. The module's result is null-checked before it is handed out.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.courier.Courier;
import com.solrotix.droid.tc.DelegateOnboardingListener;
import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.onboarding.OneIdInitializationData;
import com.solrotix.onboarding.OneIdSessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoServiceModule_ProvideOneIdSessionRepositoryFactory implements Factory<OneIdSessionRepository> {
  private final VideoServiceModule module;

  /**
   * The application is resolved again on each call, like every other provider here.
   */
  private final Provider<TournamentChallengeApplication> applicationProvider;

  private final Provider<Courier> courierProvider;

  /**
   * Each resolution may build fresh initialization data from a fresh Config, unless the supplied
   * provider reuses them.
   */
  private final Provider<OneIdInitializationData> oneIdInitializationDataProvider;

  private final Provider<DelegateOnboardingListener> delegateOnboardingListenerProvider;

  public VideoServiceModule_ProvideOneIdSessionRepositoryFactory(VideoServiceModule module,
      Provider<TournamentChallengeApplication> applicationProvider,
      Provider<Courier> courierProvider,
      Provider<OneIdInitializationData> oneIdInitializationDataProvider,
      Provider<DelegateOnboardingListener> delegateOnboardingListenerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.courierProvider = courierProvider;
    this.oneIdInitializationDataProvider = oneIdInitializationDataProvider;
    this.delegateOnboardingListenerProvider = delegateOnboardingListenerProvider;
  }

  @Override
  public OneIdSessionRepository get() {
    // Arguments are resolved in the order: application, Courier, initialization data, listener. If
    // an earlier provider throws, the later providers and the module are not reached. Swapping
    // positions would hand the module different values only where the types still match.
    return provideOneIdSessionRepository(module, applicationProvider.get(), courierProvider.get(), oneIdInitializationDataProvider.get(), delegateOnboardingListenerProvider.get());
  }

  public static VideoServiceModule_ProvideOneIdSessionRepositoryFactory create(
      VideoServiceModule module,
      Provider<TournamentChallengeApplication> applicationProvider,
      Provider<Courier> courierProvider,
      Provider<OneIdInitializationData> oneIdInitializationDataProvider,
      Provider<DelegateOnboardingListener> delegateOnboardingListenerProvider) {
    // The constructor arguments are passed in the same positional order as this method's
    // parameters.
    return new VideoServiceModule_ProvideOneIdSessionRepositoryFactory(module, applicationProvider, courierProvider, oneIdInitializationDataProvider, delegateOnboardingListenerProvider);
  }

  public static OneIdSessionRepository provideOneIdSessionRepository(VideoServiceModule instance,
      TournamentChallengeApplication application, Courier courier,
      OneIdInitializationData oneIdInitializationData,
      DelegateOnboardingListener delegateOnboardingListener) {
    // A null repository from the module throws NullPointerException with this message. Because of
    // this check, the OneIdService factory never receives a null session repository from this
    // path.
    return Preconditions.checkNotNull(instance.provideOneIdSessionRepository(application, courier, oneIdInitializationData, delegateOnboardingListener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
