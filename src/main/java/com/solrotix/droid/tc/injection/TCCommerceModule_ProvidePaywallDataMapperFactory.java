package com.solrotix.droid.tc.injection;

import android.app.Application;

import com.evtetec.commerce.mapper.FlowMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TCCommerceModule_ProvidePaywallDataMapperFactory implements Factory<FlowMapper> {
  private final TCCommerceModule module;

  private final Provider<Application> applicationProvider;

  public TCCommerceModule_ProvidePaywallDataMapperFactory(TCCommerceModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FlowMapper get() {
    return providePaywallDataMapper(module, applicationProvider.get());
  }

  public static TCCommerceModule_ProvidePaywallDataMapperFactory create(TCCommerceModule module, Provider<Application> applicationProvider) {
    return new TCCommerceModule_ProvidePaywallDataMapperFactory(module, applicationProvider);
  }

  public static FlowMapper providePaywallDataMapper(TCCommerceModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providePaywallDataMapper(application));
  }
}
