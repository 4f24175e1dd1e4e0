package com.solrotix.droid.tc.injection;

import com.evtetec.mvi.viewmodel.BreadCrumber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TelemetryModule_ProvideBreadcrumberFactory implements Factory<BreadCrumber> {
  private final TelemetryModule module;

  private final Provider<BreadCrumber> breadCrumberProvider;

  public TelemetryModule_ProvideBreadcrumberFactory(TelemetryModule module, Provider<BreadCrumber> breadCrumberProvider) {
    this.module = module;
    this.breadCrumberProvider = breadCrumberProvider;
  }

  @Override
  public BreadCrumber get() {
    return provideBreadcrumber(module, breadCrumberProvider.get());
  }

  public static TelemetryModule_ProvideBreadcrumberFactory create(TelemetryModule module, Provider<BreadCrumber> breadCrumberProvider) {
    return new TelemetryModule_ProvideBreadcrumberFactory(module, breadCrumberProvider);
  }

  public static BreadCrumber provideBreadcrumber(TelemetryModule instance, BreadCrumber breadCrumber) {
    return Preconditions.checkNotNull(instance.provideBreadcrumber(breadCrumber),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
