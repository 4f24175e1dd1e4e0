/*
 * Supplies a PackagesRepository wrapped in an RxJava Single, built by PackagesServiceModule from a
 * RetrofitService. get() fetches the RetrofitService from its provider and hands it, with the
 * stored module, to the static providePackagesRepository. That method calls the module and rejects
 * a null result. The Single is returned as received and is not subscribed to here.
 */
package com.evtetec.paywall;

import com.melrolio.fantasyservice.configuration.RetrofitService;
import com.melrolio.fantasyservice.packages.PackagesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PackagesServiceModule_ProvidePackagesRepositoryFactory implements Factory<Single<PackagesRepository>> {
  private final PackagesServiceModule module;

  private final Provider<RetrofitService> retrofitServiceProvider;

  public PackagesServiceModule_ProvidePackagesRepositoryFactory(PackagesServiceModule module,
      Provider<RetrofitService> retrofitServiceProvider) {
    this.module = module;
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public Single<PackagesRepository> get() {
    return providePackagesRepository(module, retrofitServiceProvider.get());
  }

  public static PackagesServiceModule_ProvidePackagesRepositoryFactory create(
      PackagesServiceModule module, Provider<RetrofitService> retrofitServiceProvider) {
    return new PackagesServiceModule_ProvidePackagesRepositoryFactory(module, retrofitServiceProvider);
  }

  public static Single<PackagesRepository> providePackagesRepository(PackagesServiceModule module,
      RetrofitService retrofitService) {
    // checkNotNull throws NullPointerException with the given message if the module method returns
    // null, so this path never hands back a null Single.
    return Preconditions.checkNotNull(module.providePackagesRepository(retrofitService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
