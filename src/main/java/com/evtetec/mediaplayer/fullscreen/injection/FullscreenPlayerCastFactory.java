/*
 * Supplies a CastMenuController on demand. get draws one value from each of the three stored
 * providers and hands them, with the stored module, to the static provideCastController. That
 * method calls the module and rejects a null result. Nothing is cached, so each get yields
 * whatever the module returns for that call.
 */
package com.evtetec.mediaplayer.fullscreen.injection;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetec.mediaplayer.cast.CastMenuController;
import com.evtetec.mediaplayer.cast.ChromecastMediaRouter;
import com.evtetec.mediaplayer.data.PlayerConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the CastMenuController through the module's provideChromecastMediaRouterHelper from the
 * AppCompatActivity instance, a ChromecastMediaRouter and a PlayerConfiguration.
 */
public final class FullscreenPlayerCastFactory implements Factory<CastMenuController> {
  /**
   * The module is fixed at construction and reused by every get.
   */
  public final FullscreenPlayerViewModelModule module;

  public final Provider<AppCompatActivity> appCompatProvider;

  public final Provider<ChromecastMediaRouter> routerProvider;

  public final Provider<PlayerConfiguration> mediaDataProvider;

  /**
   * Only stores the module and the three providers and calls none of them, so building the factory
   * asks nothing of the activity, router or configuration.
   */
  public FullscreenPlayerCastFactory(FullscreenPlayerViewModelModule module,
      Provider<AppCompatActivity> appCompatProvider,
      Provider<ChromecastMediaRouter> routerProvider,
      Provider<PlayerConfiguration> mediaDataProvider) {
    this.module = module;
    this.appCompatProvider = appCompatProvider;
    this.routerProvider = routerProvider;
    this.mediaDataProvider = mediaDataProvider;
  }

  @Override
  public CastMenuController get() {
    // The three providers are asked in argument order on every call, AppCompatActivity first. A throw stops the
    // later ones.
    return provideCastController(module, appCompatProvider.get(), routerProvider.get(), mediaDataProvider.get());
  }

  public static FullscreenPlayerCastFactory create(FullscreenPlayerViewModelModule module,
      Provider<AppCompatActivity> appCompatProvider,
      Provider<ChromecastMediaRouter> routerProvider,
      Provider<PlayerConfiguration> mediaDataProvider) {
    return new FullscreenPlayerCastFactory(module, appCompatProvider, routerProvider, mediaDataProvider);
  }

  /**
   * Can be called without a factory instance when the caller already holds all four values.
   * Dagger's checkNotNullFromProvides throws NullPointerException if the module method returns
   * null, and otherwise returns the value unchanged.
   */
  public static CastMenuController provideCastController(FullscreenPlayerViewModelModule instance,
      AppCompatActivity appCompat, ChromecastMediaRouter router, PlayerConfiguration mediaData) {
    return Preconditions.checkNotNullFromProvides(instance.provideChromecastMediaRouterHelper(appCompat, router, mediaData));
  }
}
