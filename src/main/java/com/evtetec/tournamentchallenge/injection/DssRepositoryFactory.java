/*
 * Supplies a DssRepository built by TcAppModule.createDssRepository from the
 * BaseUserEntitlementManager its provider returns. The factory only resolves that manager and
 * forwards it.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.tournamentchallenge.articles.DssRepository;
import com.solrotix.billing.BaseUserEntitlementManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DssRepositoryFactory implements Factory<DssRepository> {
  public final TcAppModule component;

  public final Provider<BaseUserEntitlementManager> managerProvider;

  public DssRepositoryFactory(TcAppModule component,
      Provider<BaseUserEntitlementManager> managerProvider) {
    this.component = component;
    this.managerProvider = managerProvider;
  }

  public static DssRepositoryFactory create(TcAppModule component,
      Provider<BaseUserEntitlementManager> managerProvider) {
    return new DssRepositoryFactory(component, managerProvider);
  }

  public static DssRepository provideDssRepository(TcAppModule instance,
      BaseUserEntitlementManager manager) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.createDssRepository(manager));
  }

  @Override
  public DssRepository get() {
    // The module is asked for a repository on every call, each time with whatever manager the
    // provider returns at that moment. This class shares no instance between calls.
    return provideDssRepository(component, managerProvider.get());
  }
}
