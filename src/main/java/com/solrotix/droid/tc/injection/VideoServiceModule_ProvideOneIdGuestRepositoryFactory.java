/*
 * Provides an OneIdGuestRepository that the module builds from a Courier. get() resolves the
 * Courier through its provider, passes it to provideOneIdGuestRepository and null-checks the
 * result. The OneIdService factory takes this repository type as an input.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.courier.Courier;
import com.solrotix.onboarding.repository.OneIdGuestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoServiceModule_ProvideOneIdGuestRepositoryFactory implements Factory<OneIdGuestRepository> {
  private final VideoServiceModule module;

  /**
   * Only the provider is held; the Courier is obtained anew on each get().
   */
  private final Provider<Courier> courierProvider;

  public VideoServiceModule_ProvideOneIdGuestRepositoryFactory(VideoServiceModule module,
      Provider<Courier> courierProvider) {
    this.module = module;
    this.courierProvider = courierProvider;
  }

  @Override
  public OneIdGuestRepository get() {
    // The Courier is resolved first, then the module is invoked, on every call.
    return provideOneIdGuestRepository(module, courierProvider.get());
  }

  public static VideoServiceModule_ProvideOneIdGuestRepositoryFactory create(
      VideoServiceModule module, Provider<Courier> courierProvider) {
    return new VideoServiceModule_ProvideOneIdGuestRepositoryFactory(module, courierProvider);
  }

  public static OneIdGuestRepository provideOneIdGuestRepository(VideoServiceModule instance,
      Courier courier) {
    // If the module returns null, checkNotNull throws NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideOneIdGuestRepository(courier), "Cannot return null from a non-@Nullable @Provides method");
  }
}
