/*
 * Creates the ConnectivityService binding from the Application through
 * TcAppModule.createConnectivityService. The module and the application provider are captured at
 * construction and used only when get() is called.
 */
package com.evtetec.tournamentchallenge.injection;

import android.app.Application;

import com.evtetec.ConnectivityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModuleConnectivityFactory implements Factory<ConnectivityService> {
  @Override
  public ConnectivityService get() {
    // Every call invokes createConnectivityService again; this factory keeps no instance between
    // calls.
    return proxyProvideConnectivityService(module, applicationProvider.get());
  }

  public static ServiceModuleConnectivityFactory create(
      TcAppModule module, Provider<Application> applicationProvider) {
    return new ServiceModuleConnectivityFactory(module, applicationProvider);
  }

  public static ConnectivityService proxyProvideConnectivityService(TcAppModule instance,
      Application application) {
    // A null service from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createConnectivityService(application));
  }

  public final TcAppModule module;
  public final Provider<Application> applicationProvider;

  public ServiceModuleConnectivityFactory(
      TcAppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }
}
