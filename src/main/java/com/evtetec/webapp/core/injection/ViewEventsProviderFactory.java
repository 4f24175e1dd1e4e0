/*
 * Supplies an RxJava Observable of WebAppViewEvent for Dagger by passing
 * FragmentVisibilityChangedEvents and a WebAppComponent to
 * WebAppMviModule.provideWebAppVisibilityObservable. get resolves the visibility events before the
 * component on each call. provideViewEvents throws if the module returns null instead of an
 * observable.
 */
package com.evtetec.webapp.core.injection;

import com.evtetec.webapp.core.lifecycle.FragmentVisibilityChangedEvents;
import com.evtetec.webapp.core.view.WebAppViewEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ViewEventsProviderFactory implements Factory<Observable<WebAppViewEvent>> {
  public final WebAppMviModule module;

  public final Provider<FragmentVisibilityChangedEvents> lifecycleEventsProvider;

  /**
   * Named routerProvider, but it supplies the WebAppComponent, the module's second argument.
   */
  public final Provider<WebAppComponent> routerProvider;

  public ViewEventsProviderFactory(WebAppMviModule module,
      Provider<FragmentVisibilityChangedEvents> lifecycleEvents, Provider<WebAppComponent> router) {
    this.module = module;
    this.lifecycleEventsProvider = lifecycleEvents;
    this.routerProvider = router;
  }

  public static ViewEventsProviderFactory create(WebAppMviModule module,
      Provider<FragmentVisibilityChangedEvents> lifecycleEvents, Provider<WebAppComponent> router) {
    return new ViewEventsProviderFactory(module, lifecycleEvents, router);
  }

  public static Observable<WebAppViewEvent> provideViewEvents(WebAppMviModule module,
      FragmentVisibilityChangedEvents lifecycleEvents, WebAppComponent router) {
    return Preconditions.checkNotNullFromProvides(module.provideWebAppVisibilityObservable(lifecycleEvents, router));
  }

  @Override
  public Observable<WebAppViewEvent> get() {
    // Each call asks the module again, so whether subscribers share one stream depends on
    // provideWebAppVisibilityObservable.
    return provideViewEvents(module, lifecycleEventsProvider.get(), routerProvider.get());
  }
}
