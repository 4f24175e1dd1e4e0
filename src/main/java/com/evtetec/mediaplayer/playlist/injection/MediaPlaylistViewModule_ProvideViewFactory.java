/*
 * The constructor only stores the providers, and get() reads each one at call time and forwards
 * the values to the static createView. createView is the one place that calls
 * MediaPlaylistViewModule.provideView and rejects a null view, so direct callers and get() behave
 * alike. The adapter input has the type that MediaPlaylistViewModule_ProvideAdapterFactory
 * supplies from the same module class.
 */
package com.evtetec.mediaplayer.playlist.injection;

import com.evtetec.mediaplayer.playlist.view.MediaPlaylistView;
import com.evtetec.mediaplayer.playlist.view.pinwheel.MediaPlaylistItemAdapter;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.evtetec.helper.app.DrawableHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds MediaPlaylistView from the item adapter, DrawableHelper, a SavedStateRegistry instance and the error
 * callback.
 */
public final class MediaPlaylistViewModule_ProvideViewFactory implements Factory<MediaPlaylistView> {
  public final MediaPlaylistViewModule module;

  public final Provider<MediaPlaylistItemAdapter> adapterProvider;

  public final Provider<DrawableHelper> appHelperProvider;

  /**
   * The registry obtained from this provider is forwarded to provideView without any check here.
   */
  public final Provider<androidx.savedstate.SavedStateRegistry> savedStateProvider;

  /**
   * This is the same Function2<String, Throwable, Unit> callback type the view-model factory
   * takes, so one handler can be shared by the view and the view model.
   */
  public final Provider<Function2<String, Throwable, Unit>> errorHandlerProvider;

  public MediaPlaylistViewModule_ProvideViewFactory(MediaPlaylistViewModule module,
      Provider<MediaPlaylistItemAdapter> adapterProvider,
      Provider<DrawableHelper> appHelperProvider,
      Provider<androidx.savedstate.SavedStateRegistry> savedStateProvider,
      Provider<Function2<String, Throwable, Unit>> errorHandlerProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
    this.appHelperProvider = appHelperProvider;
    this.savedStateProvider = savedStateProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MediaPlaylistViewModule_ProvideViewFactory create(MediaPlaylistViewModule module,
      Provider<MediaPlaylistItemAdapter> adapterProvider,
      Provider<DrawableHelper> appHelperProvider,
      Provider<androidx.savedstate.SavedStateRegistry> savedStateProvider,
      Provider<Function2<String, Throwable, Unit>> errorHandlerProvider) {
    return new MediaPlaylistViewModule_ProvideViewFactory(module, adapterProvider, appHelperProvider, savedStateProvider, errorHandlerProvider);
  }

  public static MediaPlaylistView createView(MediaPlaylistViewModule module,
      MediaPlaylistItemAdapter adapter, DrawableHelper appHelper,
      androidx.savedstate.SavedStateRegistry savedStateRegistry,
      Function2<String, Throwable, Unit> errorHandler) {
    // Null inputs pass straight through to the module. Only the returned view is checked, and a
    // null from provideView throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideView(adapter, appHelper, savedStateRegistry, errorHandler));
  }

  @Override
  public MediaPlaylistView get() {
    // The providers are asked in the order adapter, DrawableHelper, registry, then error handler.
    // Nothing is cached, so each call runs provideView again.
    return createView(module, adapterProvider.get(), appHelperProvider.get(), savedStateProvider.get(), errorHandlerProvider.get());
  }
}
