/*
 * Turns a LifecycleEventRelay and an ActivityHelper into an RxJava Observable of
 * DisneyMediaPlayerIntent by calling the module's provideLifecycleObservable. get only builds the
 * Observable object. What it emits, and when, depends on the module's implementation and on
 * subscription.
 */
package com.evtetec.mediaplayer.player.local.injection;

import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerIntent;
import com.evtetec.mvi.relay.LifecycleEventRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class DisneyMediaPlayerMviModule_ProvideLifecycleObservableFactory implements Factory<Observable<DisneyMediaPlayerIntent>> {
  private final DisneyMediaPlayerMviModule module;

  private final Provider<LifecycleEventRelay> relayProvider;

  private final Provider<ActivityHelper> activityHelperProvider;

  public DisneyMediaPlayerMviModule_ProvideLifecycleObservableFactory(
      DisneyMediaPlayerMviModule module, Provider<LifecycleEventRelay> relayProvider,
      Provider<ActivityHelper> activityHelperProvider) {
    this.module = module;
    this.relayProvider = relayProvider;
    this.activityHelperProvider = activityHelperProvider;
  }

  @Override
  public Observable<DisneyMediaPlayerIntent> get() {
    // The relay is fetched before the activity helper. Each get produces whatever Observable the
    // module returns for those two inputs.
    return provideLifecycleObservable(module, relayProvider.get(), activityHelperProvider.get());
  }

  public static DisneyMediaPlayerMviModule_ProvideLifecycleObservableFactory create(
      DisneyMediaPlayerMviModule module, Provider<LifecycleEventRelay> relayProvider,
      Provider<ActivityHelper> activityHelperProvider) {
    return new DisneyMediaPlayerMviModule_ProvideLifecycleObservableFactory(module, relayProvider, activityHelperProvider);
  }

  public static Observable<DisneyMediaPlayerIntent> provideLifecycleObservable(
      DisneyMediaPlayerMviModule instance, LifecycleEventRelay relay,
      ActivityHelper activityHelper) {
    // Only a null reference is rejected. An Observable that emits nothing is non-null and passes.
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycleObservable(relay, activityHelper));
  }
}
