/*
 * Supplies an MviSideEffectConsumer for Dagger by calling WebAppMviModule.provideViewModelFactory
 * with four resolved dependencies: an ActivityHelper, WebAppCoreDependencies, a BaseCourier and a
 * WebAppComponent. get resolves them in that order on each call, and provideViewModelFactory
 * throws if the module yields null.
 */
package com.evtetec.webapp.core.injection;

import com.evtetec.courier.BaseCourier;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.mvi.MviSideEffectConsumer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MviStoreProviderFactory implements Factory<MviSideEffectConsumer> {
  public final WebAppMviModule module;

  /**
   * Supplies the ActivityHelper, which is passed first to the module.
   */
  public final Provider<ActivityHelper> helperActivityProvider;

  public final Provider<WebAppCoreDependencies> sourceProvider;

  public final Provider<BaseCourier> courierProvider;

  /**
   * Named routerProvider, but it supplies the WebAppComponent passed last to the module.
   */
  public final Provider<WebAppComponent> routerProvider;

  public MviStoreProviderFactory(WebAppMviModule module,
      Provider<ActivityHelper> helperActivity, Provider<WebAppCoreDependencies> source,
      Provider<BaseCourier> courier, Provider<WebAppComponent> router) {
    this.module = module;
    this.helperActivityProvider = helperActivity;
    this.sourceProvider = source;
    this.courierProvider = courier;
    this.routerProvider = router;
  }

  public static MviStoreProviderFactory create(WebAppMviModule module,
      Provider<ActivityHelper> helperActivity, Provider<WebAppCoreDependencies> source,
      Provider<BaseCourier> courier, Provider<WebAppComponent> router) {
    return new MviStoreProviderFactory(module, helperActivity, source, courier, router);
  }

  public static MviSideEffectConsumer provideViewModelFactory(WebAppMviModule module,
      ActivityHelper helperActivity, WebAppCoreDependencies source, BaseCourier courier,
      WebAppComponent router) {
    return Preconditions.checkNotNullFromProvides(module.provideViewModelFactory(helperActivity, source, courier, router));
  }

  @Override
  public MviSideEffectConsumer get() {
    // If a later provider throws, the earlier ones have already been resolved and no consumer is
    // built.
    return provideViewModelFactory(module, helperActivityProvider.get(), sourceProvider.get(), courierProvider.get(), routerProvider.get());
  }
}
