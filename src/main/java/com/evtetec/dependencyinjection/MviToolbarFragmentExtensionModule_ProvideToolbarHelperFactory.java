/*
 * Creates a ToolbarHelper for a fragment inside a host activity. get() pulls the
 * MviToolbarFragment and the AppCompatActivity from two separate providers, passes both to the
 * module's provideToolbarHelper, and rejects a null result. The helper is declared as the general
 * ToolbarHelper type.
 */
package com.evtetec.dependencyinjection;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetec.mvi.MviToolbarFragment;
import com.evtetec.mvi.view.helper.activity.ToolbarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MviToolbarFragmentExtensionModule_ProvideToolbarHelperFactory implements Factory<ToolbarHelper> {
  private final MviToolbarFragmentExtensionModule module;

  private final Provider<MviToolbarFragment<?>> fragmentProvider;

  /**
   * The activity comes from its own binding, separate from the fragment. Both providers are read
   * again on every get().
   */
  private final Provider<AppCompatActivity> activityProvider;

  public MviToolbarFragmentExtensionModule_ProvideToolbarHelperFactory(
      MviToolbarFragmentExtensionModule module,
      Provider<MviToolbarFragment<?>> fragmentProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public ToolbarHelper get() {
    // Java evaluates arguments left to right, so the fragment is resolved before the activity. If
    // the fragment provider throws, the activity provider is never called.
    return provideToolbarHelper(module, fragmentProvider.get(), activityProvider.get());
  }

  public static MviToolbarFragmentExtensionModule_ProvideToolbarHelperFactory create(
      MviToolbarFragmentExtensionModule module,
      Provider<MviToolbarFragment<?>> fragmentProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new MviToolbarFragmentExtensionModule_ProvideToolbarHelperFactory(module, fragmentProvider, activityProvider);
  }

  public static ToolbarHelper provideToolbarHelper(MviToolbarFragmentExtensionModule instance,
      MviToolbarFragment<?> fragment, AppCompatActivity activity) {
    // A null ToolbarHelper from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideToolbarHelper(fragment, activity));
  }
}
