/*
 * Assembles an OneIdService from five collaborators: a session repository, a guest repository, an
 * onboarding repository, a cookie service and a Courier. Each collaborator comes from its own
 * provider, several of them filled by the factories above. get() resolves all five and then hands
 * them to the module's provideOneIdService. The result is null-checked, so a null service is never
 * injected. Nothing is cached, so repeated calls re-resolve every dependency and call the module
 * again.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.CookieService;
import com.evtetec.courier.Courier;
import com.solrotix.onboarding.OneIdService;
import com.solrotix.onboarding.OneIdSessionRepository;
import com.solrotix.onboarding.repository.OnboardingRepository;
import com.solrotix.onboarding.repository.OneIdGuestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoServiceModule_ProvideOneIdServiceFactory implements Factory<OneIdService> {
  private final VideoServiceModule module;

  /**
   * Its type is the one produced by the OneIdSessionRepository factory, itself the end of the
   * Config and initialization-data chain.
   */
  private final Provider<OneIdSessionRepository> oneIdSessionRepositoryProvider;

  private final Provider<OneIdGuestRepository> oneIdGuestRepositoryProvider;

  /**
   * This provider holds an OnboardingRepository under the name preferenceRepository, and it is
   * passed to the module under that same name.
   */
  private final Provider<OnboardingRepository> preferenceRepositoryProvider;

  private final Provider<CookieService> cookieServiceProvider;

  /**
   * The Courier is requested here separately from any Courier the guest or session repositories
   * were built with. Whether it is the same instance depends on the provider supplied.
   */
  private final Provider<Courier> courierProvider;

  public VideoServiceModule_ProvideOneIdServiceFactory(VideoServiceModule module,
      Provider<OneIdSessionRepository> oneIdSessionRepositoryProvider,
      Provider<OneIdGuestRepository> oneIdGuestRepositoryProvider,
      Provider<OnboardingRepository> preferenceRepositoryProvider,
      Provider<CookieService> cookieServiceProvider, Provider<Courier> courierProvider) {
    this.module = module;
    this.oneIdSessionRepositoryProvider = oneIdSessionRepositoryProvider;
    this.oneIdGuestRepositoryProvider = oneIdGuestRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.cookieServiceProvider = cookieServiceProvider;
    this.courierProvider = courierProvider;
  }

  @Override
  public OneIdService get() {
    // The providers are resolved left to right, in the order: session repository, guest
    // repository, onboarding repository, cookie service, Courier. If an earlier provider throws,
    // the later ones are not resolved and the module is not called. Reordering these arguments
    // would change both the resolution order and which module parameter each value fills, and the
    // types alone do not catch a swap between the two repository providers only if their types
    // differ.
    return provideOneIdService(module, oneIdSessionRepositoryProvider.get(), oneIdGuestRepositoryProvider.get(), preferenceRepositoryProvider.get(), cookieServiceProvider.get(), courierProvider.get());
  }

  public static VideoServiceModule_ProvideOneIdServiceFactory create(
      VideoServiceModule module, Provider<OneIdSessionRepository> oneIdSessionRepositoryProvider,
      Provider<OneIdGuestRepository> oneIdGuestRepositoryProvider,
      Provider<OnboardingRepository> preferenceRepositoryProvider,
      Provider<CookieService> cookieServiceProvider, Provider<Courier> courierProvider) {
    // The provider arguments must be given in this positional order, which matches the
    // constructor.
    return new VideoServiceModule_ProvideOneIdServiceFactory(module, oneIdSessionRepositoryProvider, oneIdGuestRepositoryProvider, preferenceRepositoryProvider, cookieServiceProvider, courierProvider);
  }

  public static OneIdService provideOneIdService(VideoServiceModule instance,
      OneIdSessionRepository oneIdSessionRepository,
      OneIdGuestRepository oneIdGuestRepository, OnboardingRepository preferenceRepository,
      CookieService cookieService, Courier courier) {
    // Being static, this can be called with values already resolved. A null result from the module
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOneIdService(oneIdSessionRepository, oneIdGuestRepository, preferenceRepository, cookieService, courier), "Cannot return null from a non-@Nullable @Provides method");
  }
}
