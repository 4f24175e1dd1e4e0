/*
 * Supplies a FullscreenPlayerView. get draws nine values from its providers, from the
 * FragmentManager through to the error logger, and passes them with the FullscreenPlayerViewModule
 * to provideFullscreenPlayerView. That method calls the module's provideView and rejects a null
 * view. Among the inputs are the CastMenuController, the RefreshEvent and ClearEvent observables
 * and a BaseCourier. Nothing is cached, so every get asks all nine providers again and may build a
 * new view.
 */
package com.evtetec.mediaplayer.fullscreen.injection;

import androidx.fragment.app.FragmentManager;
import androidx.savedstate.SavedStateRegistry;

import com.evtetec.courier.BaseCourier;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.mediaplayer.cast.CastMenuController;
import com.evtetec.mediaplayer.data.PlayerControlResources;
import com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerView;
import com.evtetec.mvi.relay.ClearEvent;
import com.evtetec.mvi.relay.RefreshEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Builds the FullscreenPlayerView through FullscreenPlayerViewModule from nine provided values,
 * among them a w, a SavedStateRegistry and an error logger taking a message and a Throwable.
 */
public final class FullscreenPlayerViewFactory implements Factory<FullscreenPlayerView> {
  /**
   * Module holding provideView. It is fixed at construction and shared by every get.
   */
  public final FullscreenPlayerViewModule module;

  public final Provider<FragmentManager> fragmentProvider;

  public final Provider<PlayerControlResources> dataSourceProvider;

  /**
   * Provider of the CastMenuController. FullscreenPlayerCastFactory in this package produces that
   * type.
   */
  public final Provider<CastMenuController> castProvider;

  public final Provider<ActivityHelper> activityHelperProvider;

  /**
   * Yields the Observable of RefreshEvent handed to provideView as queryObservable.
   */
  public final Provider<Observable<RefreshEvent>> queryObservableProvider;

  /**
   * Yields the Observable of ClearEvent handed to provideView as stateObservable.
   */
  public final Provider<Observable<ClearEvent>> stateObservableProvider;

  public final Provider<BaseCourier> courierProvider;

  public final Provider<SavedStateRegistry> savedStateProvider;

  /**
   * Yields a Kotlin Function2 value. From Java it is called through invoke with the message and
   * the Throwable, and its Unit result can be ignored.
   */
  public final Provider<Function2<String, Throwable, Unit>> errorLoggerProvider;

  /**
   * Only stores the module and the nine providers. None of the providers is called until get.
   */
  public FullscreenPlayerViewFactory(FullscreenPlayerViewModule module,
      Provider<FragmentManager> fragmentProvider, Provider<PlayerControlResources> dataSourceProvider,
      Provider<CastMenuController> castProvider, Provider<ActivityHelper> activityHelperProvider,
      Provider<Observable<RefreshEvent>> queryObservableProvider,
      Provider<Observable<ClearEvent>> stateObservableProvider, Provider<BaseCourier> courierProvider,
      Provider<SavedStateRegistry> savedStateProvider,
      Provider<Function2<String, Throwable, Unit>> errorLoggerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.castProvider = castProvider;
    this.activityHelperProvider = activityHelperProvider;
    this.queryObservableProvider = queryObservableProvider;
    this.stateObservableProvider = stateObservableProvider;
    this.courierProvider = courierProvider;
    this.savedStateProvider = savedStateProvider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  @Override
  public FullscreenPlayerView get() {
    // Arguments are evaluated left to right, so fragmentProvider is asked first and
    // errorLoggerProvider last. If any provider throws, the later ones are not called and no view
    // is built.
    return provideFullscreenPlayerView(module, fragmentProvider.get(), dataSourceProvider.get(), castProvider.get(), activityHelperProvider.get(), queryObservableProvider.get(), stateObservableProvider.get(), courierProvider.get(), savedStateProvider.get(), errorLoggerProvider.get());
  }

  public static FullscreenPlayerViewFactory create(FullscreenPlayerViewModule module,
      Provider<FragmentManager> fragmentProvider, Provider<PlayerControlResources> dataSourceProvider,
      Provider<CastMenuController> castProvider, Provider<ActivityHelper> activityHelperProvider,
      Provider<Observable<RefreshEvent>> queryObservableProvider,
      Provider<Observable<ClearEvent>> stateObservableProvider, Provider<BaseCourier> courierProvider,
      Provider<SavedStateRegistry> savedStateProvider,
      Provider<Function2<String, Throwable, Unit>> errorLoggerProvider) {
    return new FullscreenPlayerViewFactory(module, fragmentProvider, dataSourceProvider, castProvider, activityHelperProvider, queryObservableProvider, stateObservableProvider, courierProvider, savedStateProvider, errorLoggerProvider);
  }

  /**
   * Passes the nine values to provideView in the order received. A null view from the module makes
   * checkNotNullFromProvides throw NullPointerException.
   */
  public static FullscreenPlayerView provideFullscreenPlayerView(FullscreenPlayerViewModule instance,
      FragmentManager fragmentManager, PlayerControlResources playerControlResources,
      CastMenuController castController, ActivityHelper activityHelper,
      Observable<RefreshEvent> queryObservable, Observable<ClearEvent> stateObservable,
      BaseCourier courier, SavedStateRegistry savedStateRegistry,
      Function2<String, Throwable, Unit> errorLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(fragmentManager, playerControlResources, castController, activityHelper, queryObservable, stateObservable, courier, savedStateRegistry, errorLogger));
  }
}
