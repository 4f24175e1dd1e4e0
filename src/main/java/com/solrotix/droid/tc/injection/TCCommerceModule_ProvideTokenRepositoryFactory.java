package com.solrotix.droid.tc.injection;

import com.evtetec.identity.token.TokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TCCommerceModule_ProvideTokenRepositoryFactory implements Factory<TokenRepository> {
  private final TCCommerceModule module;

  public TCCommerceModule_ProvideTokenRepositoryFactory(TCCommerceModule module) {
    this.module = module;
  }

  @Override
  public TokenRepository get() {
    return provideTokenRepository(module);
  }

  public static TCCommerceModule_ProvideTokenRepositoryFactory create(TCCommerceModule module) {
    return new TCCommerceModule_ProvideTokenRepositoryFactory(module);
  }

  public static TokenRepository provideTokenRepository(TCCommerceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTokenRepository());
  }
}
