/*
 * Fills the injectable fields of a PaywallGatewayActivity from Dagger providers. injectMembers
 * first sets the Android injector through DaggerAppCompatActivity_MembersInjector. It then assigns
 * the paywall repository, entitlement manager, OneIdService and dialog helper in that order,
 * taking each from its provider at call time. Each static inject method writes one field, so it
 * can also be used on its own. The fields they set must stay non-private and reachable from this
 * package, or the assignments will not compile.
 */
package com.solrotix.droid.tc.paywall;

import com.evtetec.commerce.PaywallRepository;
import com.evtetec.helper.activity.DialogHelper;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.onboarding.OneIdService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PaywallGatewayActivity_MembersInjector implements MembersInjector<PaywallGatewayActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PaywallRepository> paywallRepositoryProvider;

  private final Provider<BaseUserEntitlementManager> userEntitlementManagerProvider;

  private final Provider<OneIdService> oneIdServiceProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  public PaywallGatewayActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PaywallRepository> paywallRepositoryProvider,
      Provider<BaseUserEntitlementManager> userEntitlementManagerProvider,
      Provider<OneIdService> oneIdServiceProvider, Provider<DialogHelper> dialogHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.paywallRepositoryProvider = paywallRepositoryProvider;
    this.userEntitlementManagerProvider = userEntitlementManagerProvider;
    this.oneIdServiceProvider = oneIdServiceProvider;
    this.dialogHelperProvider = dialogHelperProvider;
  }

  /**
   * Wraps the five providers without calling them. Values are fetched only when injectMembers
   * runs.
   */
  public static MembersInjector<PaywallGatewayActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PaywallRepository> paywallRepositoryProvider,
      Provider<BaseUserEntitlementManager> userEntitlementManagerProvider,
      Provider<OneIdService> oneIdServiceProvider, Provider<DialogHelper> dialogHelperProvider) {
    return new PaywallGatewayActivity_MembersInjector(androidInjectorProvider, paywallRepositoryProvider, userEntitlementManagerProvider, oneIdServiceProvider, dialogHelperProvider);
  }

  @Override
  public void injectMembers(PaywallGatewayActivity instance) {
    // The base activity's injector is set first, so the superclass field is filled before this
    // activity's own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPaywallRepository(instance, paywallRepositoryProvider.get());
    injectUserEntitlementManager(instance, userEntitlementManagerProvider.get());
    injectOneIdService(instance, oneIdServiceProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  /**
   * A plain field write with no null check, so a null passed in is stored as is.
   */
  public static void injectPaywallRepository(PaywallGatewayActivity instance,
      PaywallRepository paywallRepository) {
    instance.paywallRepository = paywallRepository;
  }

  public static void injectUserEntitlementManager(PaywallGatewayActivity instance,
      BaseUserEntitlementManager userEntitlementManager) {
    instance.userEntitlementManager = userEntitlementManager;
  }

  public static void injectOneIdService(PaywallGatewayActivity instance,
      OneIdService oneIdService) {
    instance.oneIdService = oneIdService;
  }

  public static void injectDialogHelper(PaywallGatewayActivity instance,
      DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }
}
