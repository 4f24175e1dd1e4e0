package com.evtetec.commerce.container.injection;

import android.app.Activity;

import com.evtetec.commerce.container.CommerceNavigator;
import com.evtetec.commerce.container.router.CommerceContainerRouter;
import com.evtetec.commerce.container.view.CommerceContainerView;
import com.evtetec.courier.Courier;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.activity.DialogHelper;
import com.evtetec.helper.app.StringHelper;
import com.evtetec.identity.core.IdentityProvider;
import com.evtetec.mvi.viewmodel.TagMappedFragmentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the CommerceContainerRouter from activity helpers, the child view model provider, the
 * container view, the dialog and string helpers, the identity provider, the Activity, the
 * navigator and the courier.
 */
public final class CommerceContainerMviModule_ProvideCommerceRouterFactory implements Factory<CommerceContainerRouter> {
  private final CommerceContainerMviModule module;

  private final Provider<ActivityHelper> activityHelperProvider;

  private final Provider<TagMappedFragmentProvider<String>> childViewModelProvider;

  private final Provider<CommerceContainerView> commerceContainerViewProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<IdentityProvider<?>> oneIdRepositoryProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<StringHelper> stringHelperProvider;

  private final Provider<CommerceNavigator> commerceNavigatorProvider;

  private final Provider<Courier> courierProvider;

  /**
   * The nine providers are passed by position. Their order must match create(), get() and
   * provideCommerceRouter(), which all forward them in this sequence.
   */
  public CommerceContainerMviModule_ProvideCommerceRouterFactory(
      CommerceContainerMviModule module, Provider<ActivityHelper> activityHelperProvider,
      Provider<TagMappedFragmentProvider<String>> childViewModelProvider,
      Provider<CommerceContainerView> commerceContainerViewProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<IdentityProvider<?>> oneIdRepositoryProvider, Provider<Activity> activityProvider,
      Provider<StringHelper> stringHelperProvider,
      Provider<CommerceNavigator> commerceNavigatorProvider, Provider<Courier> courierProvider) {
    this.module = module;
    this.activityHelperProvider = activityHelperProvider;
    this.childViewModelProvider = childViewModelProvider;
    this.commerceContainerViewProvider = commerceContainerViewProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.oneIdRepositoryProvider = oneIdRepositoryProvider;
    this.activityProvider = activityProvider;
    this.stringHelperProvider = stringHelperProvider;
    this.commerceNavigatorProvider = commerceNavigatorProvider;
    this.courierProvider = courierProvider;
  }

  @Override
  public CommerceContainerRouter get() {
    // Each call resolves all nine providers afresh in declaration order, including the Activity.
    // The router receives whatever the providers hold at that moment, and a throwing provider
    // stops the rest.
    return provideCommerceRouter(module, activityHelperProvider.get(), childViewModelProvider.get(), commerceContainerViewProvider.get(), dialogHelperProvider.get(), oneIdRepositoryProvider.get(), activityProvider.get(), stringHelperProvider.get(), commerceNavigatorProvider.get(), courierProvider.get());
  }

  public static CommerceContainerMviModule_ProvideCommerceRouterFactory create(
      CommerceContainerMviModule module, Provider<ActivityHelper> activityHelperProvider,
      Provider<TagMappedFragmentProvider<String>> childViewModelProvider,
      Provider<CommerceContainerView> commerceContainerViewProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<IdentityProvider<?>> oneIdRepositoryProvider, Provider<Activity> activityProvider,
      Provider<StringHelper> stringHelperProvider,
      Provider<CommerceNavigator> commerceNavigatorProvider, Provider<Courier> courierProvider) {
    return new CommerceContainerMviModule_ProvideCommerceRouterFactory(module, activityHelperProvider, childViewModelProvider, commerceContainerViewProvider, dialogHelperProvider, oneIdRepositoryProvider, activityProvider, stringHelperProvider, commerceNavigatorProvider, courierProvider);
  }

  /**
   * Callers that already hold the dependencies can use this directly. It throws
   * NullPointerException if the module returns a null router.
   */
  public static CommerceContainerRouter provideCommerceRouter(CommerceContainerMviModule instance,
      ActivityHelper activityHelper, TagMappedFragmentProvider<String> childViewModel,
      CommerceContainerView commerceContainerView, DialogHelper dialogHelper,
      IdentityProvider<?> oneIdRepository, Activity activity, StringHelper stringHelper,
      CommerceNavigator commerceNavigator, Courier courier) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommerceRouter(activityHelper, childViewModel, commerceContainerView, dialogHelper, oneIdRepository, activity, stringHelper, commerceNavigator, courier));
  }
}
