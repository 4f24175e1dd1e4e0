/*
 * Builds a ChromecastFragmentHelper from an AppCompatActivity and a ChromecastFragment by calling
 * ChromecastMviModule.provideDssFragmentCastHelper. Each get() resolves both providers and passes
 * them to the static helper, which turns a null result from the module into a
 * NullPointerException. Neither the activity nor the fragment is cached here, so the helper always
 * receives what the providers return at the time of the call.
 */
package com.evtetec.mediaplayer.player.cast.injection;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetec.mediaplayer.player.cast.ChromecastFragment;
import com.evtetec.mediaplayer.player.cast.ChromecastFragmentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChromecastMviModule_ProvideDssFragmentCastHelperFactory implements Factory<ChromecastFragmentHelper> {
  private final ChromecastMviModule module;

  /**
   * Supplies the hosting activity; its lifetime is governed by the binding behind this provider,
   * not by this factory.
   */
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ChromecastFragment> chromecastFragmentProvider;

  public ChromecastMviModule_ProvideDssFragmentCastHelperFactory(ChromecastMviModule module,
      Provider<AppCompatActivity> activityProvider,
      Provider<ChromecastFragment> chromecastFragmentProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.chromecastFragmentProvider = chromecastFragmentProvider;
  }

  @Override
  public ChromecastFragmentHelper get() {
    // Java evaluates the arguments left to right, so the activity is resolved before the fragment
    // on every call.
    return provideDssFragmentCastHelper(module, activityProvider.get(), chromecastFragmentProvider.get());
  }

  public static ChromecastMviModule_ProvideDssFragmentCastHelperFactory create(
      ChromecastMviModule module, Provider<AppCompatActivity> activityProvider,
      Provider<ChromecastFragment> chromecastFragmentProvider) {
    return new ChromecastMviModule_ProvideDssFragmentCastHelperFactory(module, activityProvider, chromecastFragmentProvider);
  }

  /**
   * Static, so a component holding resolved values can call the module method without this
   * factory.
   */
  public static ChromecastFragmentHelper provideDssFragmentCastHelper(ChromecastMviModule instance,
      AppCompatActivity activity, ChromecastFragment chromecastFragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideDssFragmentCastHelper(activity, chromecastFragment));
  }
}
