/*
 * Builds OnboardingView by passing the fragment configuration, a SavedStateRegistry, an exception
 * handler, an ActivityHelper and a ColorHelper to the module's provideView. Every dependency is
 * resolved from its provider on each get() and nothing is cached, so scoping comes from whatever
 * wraps this factory. A null view raises NullPointerException.
 */
package com.solrotix.onboarding.injection;

import androidx.savedstate.SavedStateRegistry;

import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.app.ColorHelper;
import com.solrotix.onboarding.configuration.OnboardingFragmentConfiguration;
import com.solrotix.onboarding.view.OnboardingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnboardingViewModule_ProvideViewFactory implements Factory<OnboardingView> {
  private final OnboardingViewModule module;

  private final Provider<OnboardingFragmentConfiguration> configurationProvider;

  private final Provider<SavedStateRegistry> savedStateRegistryProvider;

  /**
   * This has the same Kotlin Function2 shape as the view model's handler, so a Java implementation
   * must return Unit.INSTANCE from invoke.
   */
  private final Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider;

  private final Provider<ActivityHelper> activityHelperProvider;

  private final Provider<ColorHelper> colorHelperProvider;

  public OnboardingViewModule_ProvideViewFactory(OnboardingViewModule module,
      Provider<OnboardingFragmentConfiguration> configurationProvider,
      Provider<SavedStateRegistry> savedStateRegistryProvider,
      Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider,
      Provider<ActivityHelper> activityHelperProvider, Provider<ColorHelper> colorHelperProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.savedStateRegistryProvider = savedStateRegistryProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.activityHelperProvider = activityHelperProvider;
    this.colorHelperProvider = colorHelperProvider;
  }

  @Override
  public OnboardingView get() {
    // Providers are called left to right, in the order configuration, registry, handler, activity
    // helper and colour helper, so an exception from an earlier provider stops the later ones and
    // the module call.
    return provideView(module, configurationProvider.get(), savedStateRegistryProvider.get(), exceptionHandlerProvider.get(), activityHelperProvider.get(), colorHelperProvider.get());
  }

  public static OnboardingViewModule_ProvideViewFactory create(OnboardingViewModule module,
      Provider<OnboardingFragmentConfiguration> configurationProvider,
      Provider<SavedStateRegistry> savedStateRegistryProvider,
      Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider,
      Provider<ActivityHelper> activityHelperProvider,
      Provider<ColorHelper> colorHelperProvider) {
    return new OnboardingViewModule_ProvideViewFactory(module, configurationProvider, savedStateRegistryProvider, exceptionHandlerProvider, activityHelperProvider, colorHelperProvider);
  }

  /**
   * All five dependencies arrive already resolved, unlike the view model path, which passes some
   * as Providers, so the module receives only concrete objects.
   */
  public static OnboardingView provideView(OnboardingViewModule instance,
      OnboardingFragmentConfiguration configuration, SavedStateRegistry savedStateRegistry,
      Function2<String, Throwable, Unit> exceptionHandler, ActivityHelper activityHelper,
      ColorHelper colorHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(configuration, savedStateRegistry, exceptionHandler, activityHelper, colorHelper));
  }
}
