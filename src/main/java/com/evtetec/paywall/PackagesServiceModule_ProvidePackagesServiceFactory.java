/*
 * Turns a Single of PackagesRepository into a PackagesService through PackagesServiceModule. get()
 * reads the Single from its provider and passes it to the module through the static
 * providePackagesService, which null-checks the result. The provider's type matches what
 * PackagesServiceModule_ProvidePackagesRepositoryFactory returns.
 */
package com.evtetec.paywall;

import com.melrolio.fantasyservice.packages.PackagesRepository;
import com.melrolio.fantasyservice.packages.PackagesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PackagesServiceModule_ProvidePackagesServiceFactory implements Factory<PackagesService> {
  private final PackagesServiceModule module;

  private final Provider<Single<PackagesRepository>> packagesRepositoryProvider;

  public PackagesServiceModule_ProvidePackagesServiceFactory(PackagesServiceModule module,
      Provider<Single<PackagesRepository>> packagesRepositoryProvider) {
    this.module = module;
    this.packagesRepositoryProvider = packagesRepositoryProvider;
  }

  @Override
  public PackagesService get() {
    // The Single is handed over without being subscribed, so this factory never waits for or
    // unwraps the repository itself.
    return providePackagesService(module, packagesRepositoryProvider.get());
  }

  public static PackagesServiceModule_ProvidePackagesServiceFactory create(
      PackagesServiceModule module,
      Provider<Single<PackagesRepository>> packagesRepositoryProvider) {
    return new PackagesServiceModule_ProvidePackagesServiceFactory(module, packagesRepositoryProvider);
  }

  public static PackagesService providePackagesService(PackagesServiceModule module,
      Single<PackagesRepository> packagesRepository) {
    // A null from the module method becomes a NullPointerException carrying this message rather
    // than a null PackagesService.
    return Preconditions.checkNotNull(module.providePackagesService(packagesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
