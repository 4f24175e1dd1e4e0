/*
 * Builds the TournamentViewAction by passing a saved-state Bundle, an int, two Strings and an
 * FcmBridge2 to MainActivityMviModule.createIntentViewState. get resolves each provider, unboxes
 * the Integer and calls the static createIntentViewState, which adds the null check on the result.
 */
package com.evtetec.tournamentchallenge.injection;

import android.os.Bundle;

import com.evtetec.notifications.fcm.FcmBridge2;
import com.evtetec.tournamentchallenge.view.TournamentViewAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainViewFactory implements Factory<TournamentViewAction> {
  public final MainActivityMviModule module;

  public final Provider<Bundle> bundleProvider;

  public final Provider<Integer> intProvider;

  /**
   * stringProvider feeds the s3Url parameter and secondStringProvider feeds nielsen; both are
   * Provider<String>, so swapping them compiles and silently exchanges the values.
   */
  public final Provider<String> stringProvider;

  public final Provider<String> secondStringProvider;

  public final Provider<FcmBridge2> notifierProvider;

  public MainViewFactory(
      MainActivityMviModule module,
      Provider<Bundle> bundleProvider,
      Provider<Integer> intProvider,
      Provider<String> stringProvider,
      Provider<String> secondStringProvider,
      Provider<FcmBridge2> notifierProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
    this.intProvider = intProvider;
    this.stringProvider = stringProvider;
    this.secondStringProvider = secondStringProvider;
    this.notifierProvider = notifierProvider;
  }

  @Override
  public TournamentViewAction get() {
    // intValue unboxes the Integer, so a provider that yields null throws NullPointerException
    // here, before the module is called.
    return createIntentViewState(
        module,
        bundleProvider.get(),
        intProvider.get().intValue(),
        stringProvider.get(),
        secondStringProvider.get(),
        notifierProvider.get());
  }

  public static MainViewFactory create(
      MainActivityMviModule module,
      Provider<Bundle> bundleProvider,
      Provider<Integer> intProvider,
      Provider<String> stringProvider,
      Provider<String> secondStringProvider,
      Provider<FcmBridge2> notifierProvider) {
    return new MainViewFactory(
        module,
        bundleProvider,
        intProvider,
        stringProvider,
        secondStringProvider,
        notifierProvider);
  }

  public static TournamentViewAction createIntentViewState(
      MainActivityMviModule instance,
      Bundle savedInstanceState,
      int debugToggleId,
      String s3Url,
      String nielsen,
      FcmBridge2 fcmBridge2) {
    // Only the returned view action is null-checked; this method does not check the Bundle, the
    // Strings or the FcmBridge2 before passing them on.
    return Preconditions.checkNotNullFromProvides(
        instance.createIntentViewState(
            savedInstanceState, debugToggleId, s3Url, nielsen, fcmBridge2));
  }
}
