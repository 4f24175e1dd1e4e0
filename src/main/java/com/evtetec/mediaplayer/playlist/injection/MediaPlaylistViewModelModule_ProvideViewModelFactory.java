/*
 * Builds the playlist's MediaPlaylistViewModel from the fragment and five collaborators. These are
 * the result factory, the view-state reducer, the side-effect factory, an error callback and a
 * Breadcrumber. The result factory, reducer and side-effect factory have the types that the
 * ResultFactory, Reducer and Tracker factories in this package produce. get() reads each provider
 * once, in constructor order, and hands the values to createViewModel. createViewModel calls
 * provideViewModel and rejects a null view model.
 */
package com.evtetec.mediaplayer.playlist.injection;

import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistResultFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.evtetec.mediaplayer.playlist.MediaPlaylistFragment;
import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistViewModel;
import com.evtetec.mediaplayer.playlist.viewmodel.PlaylistSideEffectFactory;
import com.evtetec.mediaplayer.playlist.viewmodel.PlaylistViewStateReducer;
import com.evtetec.mvi.viewmodel.Breadcrumber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaPlaylistViewModelModule_ProvideViewModelFactory implements Factory<MediaPlaylistViewModel> {
  public final MediaPlaylistViewModelModule module;

  public final Provider<MediaPlaylistFragment> fragmentProvider;

  public final Provider<MediaPlaylistResultFactory> resultFactoryProvider;

  public final Provider<PlaylistViewStateReducer> reducerProvider;

  public final Provider<PlaylistSideEffectFactory> trackerProvider;

  /**
   * Seen from Java, this is a Kotlin callback taking a String and a Throwable and returning Unit.
   * MediaPlaylistViewModule_ProvideViewFactory takes the same callback type, so one handler can
   * serve both the view and the view model.
   */
  public final Provider<Function2<String, Throwable, Unit>> errorHandlerProvider;

  public final Provider<Breadcrumber> mviViewModelProvider;

  public MediaPlaylistViewModelModule_ProvideViewModelFactory(MediaPlaylistViewModelModule module,
      Provider<MediaPlaylistFragment> fragmentProvider,
      Provider<MediaPlaylistResultFactory> resultFactoryProvider,
      Provider<PlaylistViewStateReducer> reducerProvider,
      Provider<PlaylistSideEffectFactory> trackerProvider,
      Provider<Function2<String, Throwable, Unit>> errorHandlerProvider,
      Provider<Breadcrumber> mviViewModelProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.resultFactoryProvider = resultFactoryProvider;
    this.reducerProvider = reducerProvider;
    this.trackerProvider = trackerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.mviViewModelProvider = mviViewModelProvider;
  }

  public static MediaPlaylistViewModelModule_ProvideViewModelFactory create(
      MediaPlaylistViewModelModule module, Provider<MediaPlaylistFragment> fragmentProvider,
      Provider<MediaPlaylistResultFactory> resultFactoryProvider,
      Provider<PlaylistViewStateReducer> reducerProvider,
      Provider<PlaylistSideEffectFactory> trackerProvider,
      Provider<Function2<String, Throwable, Unit>> errorHandlerProvider,
      Provider<Breadcrumber> mviViewModelProvider) {
    return new MediaPlaylistViewModelModule_ProvideViewModelFactory(module, fragmentProvider, resultFactoryProvider, reducerProvider, trackerProvider, errorHandlerProvider, mviViewModelProvider);
  }

  public static MediaPlaylistViewModel createViewModel(MediaPlaylistViewModelModule module,
      MediaPlaylistFragment fragment, MediaPlaylistResultFactory resultFactory,
      PlaylistViewStateReducer reducer, PlaylistSideEffectFactory tracker,
      Function2<String, Throwable, Unit> errorHandler, Breadcrumber mviViewModel) {
    // The six inputs go to provideViewModel unchecked and in the order shown. Only the returned
    // view model is checked, and a null one throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(fragment, resultFactory, reducer, tracker, errorHandler, mviViewModel));
  }

  @Override
  public MediaPlaylistViewModel get() {
    // Each call asks all six providers, left to right, and runs provideViewModel again. Nothing is
    // cached here, so whether the same view model comes back depends on the module.
    return createViewModel(module, fragmentProvider.get(), resultFactoryProvider.get(), reducerProvider.get(), trackerProvider.get(), errorHandlerProvider.get(), mviViewModelProvider.get());
  }
}
