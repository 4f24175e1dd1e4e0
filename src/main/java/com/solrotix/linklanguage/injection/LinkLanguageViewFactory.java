/*
 * Builds the LinkLanguageView through the view module's provideView from six injected inputs: the
 * SavedStateRegistry, an error callback, the LinkLanguageCallbacks, the LinkLanguageDependencies,
 * a ToolbarHelper and an Observable of RefreshEvent. Each input has its own Provider field. get
 * resolves them all in constructor order and hands them to the static provideInstance, which keeps
 * that same order when calling provideView. The module's result passes through a null check, and
 * nothing is cached, so every get fetches the inputs and asks the module again.
 */
package com.solrotix.linklanguage.injection;

import com.evtetec.mvi.relay.RefreshEvent;
import com.evtetec.mvi.view.helper.activity.ToolbarHelper;
import com.solrotix.linklanguage.communication.LinkLanguageCallbacks;
import com.solrotix.linklanguage.view.LinkLanguageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LinkLanguageViewFactory implements Factory<LinkLanguageView> {
  public final LinkLanguageViewModule module;

  public final Provider<androidx.savedstate.SavedStateRegistry> savedStateRegistryProvider;

  /**
   * Error callback that takes a String and a Throwable and returns Unit; it is passed straight
   * through to provideView.
   */
  public final Provider<Function2<String, Throwable, Unit>> errorHandlerProvider;

  public final Provider<LinkLanguageCallbacks> communicatorProvider;

  public final Provider<LinkLanguageDependencies> eventHandlerProvider;

  public final Provider<ToolbarHelper> activityHelperProvider;

  /**
   * Supplies the refresh stream that provideView receives as its last argument.
   */
  public final Provider<Observable<RefreshEvent>> relayProvider;

  public LinkLanguageViewFactory(LinkLanguageViewModule module,
      Provider<androidx.savedstate.SavedStateRegistry> savedStateRegistryProvider,
      Provider<Function2<String, Throwable, Unit>> errorHandlerProvider,
      Provider<LinkLanguageCallbacks> communicatorProvider,
      Provider<LinkLanguageDependencies> eventHandlerProvider,
      Provider<ToolbarHelper> activityHelperProvider,
      Provider<Observable<RefreshEvent>> relayProvider) {
    this.module = module;
    this.savedStateRegistryProvider = savedStateRegistryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.communicatorProvider = communicatorProvider;
    this.eventHandlerProvider = eventHandlerProvider;
    this.activityHelperProvider = activityHelperProvider;
    this.relayProvider = relayProvider;
  }

  public static LinkLanguageViewFactory create(LinkLanguageViewModule module,
      Provider<androidx.savedstate.SavedStateRegistry> savedStateRegistryProvider,
      Provider<Function2<String, Throwable, Unit>> errorHandlerProvider,
      Provider<LinkLanguageCallbacks> communicatorProvider,
      Provider<LinkLanguageDependencies> eventHandlerProvider,
      Provider<ToolbarHelper> activityHelperProvider,
      Provider<Observable<RefreshEvent>> relayProvider) {
    return new LinkLanguageViewFactory(module, savedStateRegistryProvider, errorHandlerProvider, communicatorProvider, eventHandlerProvider, activityHelperProvider, relayProvider);
  }

  public static LinkLanguageView provideInstance(LinkLanguageViewModule module,
      androidx.savedstate.SavedStateRegistry savedStateRegistry,
      Function2<String, Throwable, Unit> errorHandler, LinkLanguageCallbacks communicator,
      LinkLanguageDependencies eventHandler,
      ToolbarHelper activityHelper, Observable<RefreshEvent> relay) {
    // provideView returning null throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideView(savedStateRegistry, errorHandler, communicator, eventHandler, activityHelper, relay));
  }

  @Override
  public LinkLanguageView get() {
    // Providers are resolved left to right, so savedStateRegistryProvider is asked first and
    // relayProvider last; an exception from any of them stops the build before provideView runs.
    return provideInstance(module, savedStateRegistryProvider.get(), errorHandlerProvider.get(), communicatorProvider.get(), eventHandlerProvider.get(), activityHelperProvider.get(), relayProvider.get());
  }
}
