/*
 * Builds the MainActivityView from MainActivityViewModule and eleven inputs, among them a
 * BaseCourier, several activity helpers, a FragmentManager, a OneIdService, an entitlement
 * manager, an AnimatorSet and a Function2 callback. get resolves every provider on each call and
 * passes the values to the static provideMainActivityView, which forwards them to the module's
 * provideView. One input changes on the way: the module receives the SavedStateRegistry read from
 * the resolved owner rather than the owner itself. A null view from the module throws.
 */
package com.evtetec.tournamentchallenge.injection;

import android.animation.AnimatorSet;

import androidx.fragment.app.FragmentManager;
import androidx.savedstate.SavedStateRegistryOwner;

import com.evtetec.courier.BaseCourier;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.activity.DialogHelper;
import com.evtetec.helper.activity.PermissionRequestHelper;
import com.evtetec.helper.app.StringResources;
import com.evtetec.tournamentchallenge.view.MainActivityView;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.onboarding.OneIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainActivityViewFactory implements Factory<MainActivityView> {
  public final MainActivityViewModule module;

  public final Provider<BaseCourier> courierProvider;

  /**
   * Supplies the ActivityHelper passed to provideView right after the courier.
   */
  public final Provider<ActivityHelper> activityStateProvider;

  public final Provider<FragmentManager> fragmentManagerProvider;

  /**
   * Supplies the StringResources, passed to provideView after the FragmentManager.
   */
  public final Provider<StringResources> helperAppProvider;

  /**
   * Supplies the DialogHelper, passed to provideView after the StringResources.
   */
  public final Provider<DialogHelper> activityHelperProvider;

  /**
   * Supplies only the owner; the static method extracts its SavedStateRegistry, so the owner's
   * registry is read afresh at each get call.
   */
  public final Provider<SavedStateRegistryOwner> savedStateProvider;

  public final Provider<OneIdService> oneIdProvider;

  public final Provider<BaseUserEntitlementManager> entitlementProvider;

  /**
   * Supplies the PermissionRequestHelper, passed to provideView after the entitlement manager.
   */
  public final Provider<PermissionRequestHelper> viewHelperProvider;

  /**
   * Matches the type AnimatorSetFactory supplies from the same module class.
   */
  public final Provider<AnimatorSet> animatorSetProvider;

  /**
   * Supplies a callback taking a String and a Throwable and returning Unit, handed last to
   * provideView.
   */
  public final Provider<Function2<String, Throwable, Unit>> loggerProvider;

  public MainActivityViewFactory(
      MainActivityViewModule module,
      Provider<BaseCourier> courierProvider,
      Provider<ActivityHelper> activityStateProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<StringResources> helperAppProvider,
      Provider<DialogHelper> activityHelperProvider,
      Provider<SavedStateRegistryOwner> savedStateProvider,
      Provider<OneIdService> oneIdProvider,
      Provider<BaseUserEntitlementManager> entitlementProvider,
      Provider<PermissionRequestHelper> viewHelperProvider,
      Provider<AnimatorSet> animatorSetProvider,
      Provider<Function2<String, Throwable, Unit>> loggerProvider) {
    this.module = module;
    this.courierProvider = courierProvider;
    this.activityStateProvider = activityStateProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.helperAppProvider = helperAppProvider;
    this.activityHelperProvider = activityHelperProvider;
    this.savedStateProvider = savedStateProvider;
    this.oneIdProvider = oneIdProvider;
    this.entitlementProvider = entitlementProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.animatorSetProvider = animatorSetProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MainActivityView get() {
    // Every provider is resolved on each call, left to right in field order, before the module
    // runs; a provider that throws stops the build.
    return provideMainActivityView(module, courierProvider.get(), activityStateProvider.get(), fragmentManagerProvider.get(), helperAppProvider.get(), activityHelperProvider.get(), savedStateProvider.get(), oneIdProvider.get(), entitlementProvider.get(), viewHelperProvider.get(), animatorSetProvider.get(), loggerProvider.get());
  }

  public static MainActivityViewFactory create(MainActivityViewModule module,
      Provider<BaseCourier> courierProvider,
      Provider<ActivityHelper> activityStateProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<StringResources> helperAppProvider,
      Provider<DialogHelper> activityHelperProvider,
      Provider<SavedStateRegistryOwner> savedStateProvider, Provider<OneIdService> oneIdProvider,
      Provider<BaseUserEntitlementManager> entitlementProvider,
      Provider<PermissionRequestHelper> viewHelperProvider,
      Provider<AnimatorSet> animatorSetProvider,
      Provider<Function2<String, Throwable, Unit>> loggerProvider) {
    return new MainActivityViewFactory(module, courierProvider, activityStateProvider, fragmentManagerProvider, helperAppProvider, activityHelperProvider, savedStateProvider, oneIdProvider, entitlementProvider, viewHelperProvider, animatorSetProvider, loggerProvider);
  }

  /**
   * Takes already-resolved values so the view can be built without Provider indirection; parameter
   * names keep the provider names even though they hold plain values.
   */
  public static MainActivityView provideMainActivityView(MainActivityViewModule instance,
      BaseCourier courierProvider, ActivityHelper activityStateProvider,
      FragmentManager fragmentManagerProvider, StringResources helperAppProvider,
      DialogHelper activityHelperProvider, SavedStateRegistryOwner savedStateProvider,
      OneIdService oneIdProvider, BaseUserEntitlementManager entitlementProvider,
      PermissionRequestHelper viewHelperProvider, AnimatorSet animatorSetProvider,
      Function2<String, Throwable, Unit> loggerProvider) {
    // getSavedStateRegistry is called here on the resolved owner, so a null owner fails with
    // NullPointerException before the module is reached; the module then receives the registry in
    // the owner's place.
    return Preconditions.checkNotNullFromProvides(instance.provideView(courierProvider, activityStateProvider, fragmentManagerProvider, helperAppProvider, activityHelperProvider, savedStateProvider.getSavedStateRegistry(), oneIdProvider, entitlementProvider, viewHelperProvider, animatorSetProvider, loggerProvider));
  }
}
