/*
 * Builds the application object graph. The Builder must receive a BamApplicationModule, build
 * checks that it did, and the constructor wires every provider once in initialize. Providers
 * wrapped in DoubleCheck keep their first result, so the session, preferences, entitlement manager
 * and location provider are each built once per component. The paywall manager provider is
 * unwrapped, so each get on it calls the module again. The accessor methods just read their
 * matching provider.
 */
package com.solrotix.billing.dagger;

import android.content.SharedPreferences;

import com.jalnovo.sdk.Session;
import com.solrotix.billing.user.BaseUserEntitlementManager;
import com.solrotix.billing.utils.BamSdkLocationProvider;
import com.solrotix.billing.utils.BamSdkLocationProvider_Factory;
import com.solrotix.billing.utils.PaywallManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBamPaywallApplicationComponent implements BamPaywallApplicationComponent {
  /**
   * Memoized, so the entitlement manager and the accessor share one Session.
   */
  private Provider<Session> getBamSdkSessionProvider;

  /**
   * Memoized preferences shared between the entitlement manager factory and any later reader.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<BaseUserEntitlementManager> getUserEntitlementManagerProvider;

  /**
   * Left unwrapped; see initialize for why that changes how often the module is called.
   */
  private Provider<PaywallManager> providePaywallManagerProvider;

  private Provider<BamSdkLocationProvider> bamSdkLocationProvider;

  /**
   * Private constructor, so the Builder is the only way in, which guarantees the module is
   * non-null before wiring.
   */
  private DaggerBamPaywallApplicationComponent(BamApplicationModule bamApplicationModuleParam) {

    initialize(bamApplicationModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: the entitlement manager factory captures the session and preferences
   * providers, and the location provider factory captures the paywall manager provider, so each
   * must be assigned first or a null provider would be captured.
   */
  private void initialize(final BamApplicationModule bamApplicationModuleParam) {
    this.getBamSdkSessionProvider = DoubleCheck.provider(BamApplicationModule_GetBamSdkSessionFactory.create(bamApplicationModuleParam));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(BamApplicationModule_ProvideSharedPreferencesFactory.create(bamApplicationModuleParam));
    this.getUserEntitlementManagerProvider = DoubleCheck.provider(BamApplicationModule_GetUserEntitlementManagerFactory.create(bamApplicationModuleParam, getBamSdkSessionProvider, provideSharedPreferencesProvider));
    // Not wrapped in DoubleCheck, so each get on this provider calls the module's
    // providePaywallManager again.
    this.providePaywallManagerProvider = BamApplicationModule_ProvidePaywallManagerFactory.create(bamApplicationModuleParam);
    this.bamSdkLocationProvider = DoubleCheck.provider(BamSdkLocationProvider_Factory.create(providePaywallManagerProvider));
  }

  @Override
  public Session getBamSdkSession() {
    return getBamSdkSessionProvider.get();
  }

  @Override
  public BaseUserEntitlementManager getUserEntitlementManager() {
    return getUserEntitlementManagerProvider.get();
  }

  @Override
  public BamSdkLocationProvider getPaywallLocationProvider() {
    return bamSdkLocationProvider.get();
  }

  /**
   * Collects the one required module before the component is built.
   */
  public static final class Builder {
    private BamApplicationModule bamApplicationModule;

    private Builder() {
    }

    public Builder bamApplicationModule(BamApplicationModule bamApplicationModule) {
      // Rejects null right away, so build only has to check whether this setter was called at all.
      this.bamApplicationModule = Preconditions.checkNotNull(bamApplicationModule);
      return this;
    }

    public BamPaywallApplicationComponent build() {
      // Throws an IllegalStateException naming BamApplicationModule if the setter was never
      // called.
      Preconditions.checkBuilderRequirement(bamApplicationModule, BamApplicationModule.class);
      return new DaggerBamPaywallApplicationComponent(bamApplicationModule);
    }
  }
}
