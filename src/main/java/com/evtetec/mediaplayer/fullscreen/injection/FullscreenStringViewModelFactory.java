/*
 * Supplies a String-keyed TagMappedFragmentProvider by passing a FragmentManager to the module's
 * provideChildViewModelProvider. The FragmentManager is fetched from activityProvider on each
 * get(), so every result is built against whatever manager that provider returns at that moment.
 */
package com.evtetec.mediaplayer.fullscreen.injection;

import androidx.fragment.app.FragmentManager;

import com.evtetec.mvi.viewmodel.TagMappedFragmentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FullscreenStringViewModelFactory implements Factory<TagMappedFragmentProvider<String>> {
  public final FullscreenPlayerViewModelModule module;

  public final Provider<FragmentManager> activityProvider;

  public FullscreenStringViewModelFactory(FullscreenPlayerViewModelModule module,
      Provider<FragmentManager> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public TagMappedFragmentProvider<String> get() {
    // The FragmentManager is resolved before the module call, so a failure in activityProvider
    // surfaces here.
    return proxyProvideStringViewModel(module, activityProvider.get());
  }

  public static FullscreenStringViewModelFactory create(FullscreenPlayerViewModelModule module,
      Provider<FragmentManager> activityProvider) {
    return new FullscreenStringViewModelFactory(module, activityProvider);
  }

  public static TagMappedFragmentProvider<String> proxyProvideStringViewModel(
      FullscreenPlayerViewModelModule instance, FragmentManager activity) {
    // Null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideChildViewModelProvider(activity));
  }
}
