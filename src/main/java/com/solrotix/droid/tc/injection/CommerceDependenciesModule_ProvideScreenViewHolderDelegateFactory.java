/*
 * Exposes CommerceDependenciesModule's ScreenViewHolderDelegate method as a Dagger Factory. get()
 * resolves the ActivityHelper provider first and the configuration provider second. It then passes
 * both, with the held module, to the static provideScreenViewHolderDelegate, which calls the
 * module and throws NullPointerException if the module returns null.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.commerce.container.configuration.CommerceContainerConfiguration;
import com.evtetec.commerce.screen.view.ScreenViewHolderDelegate;
import com.evtetec.helper.activity.ActivityHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommerceDependenciesModule_ProvideScreenViewHolderDelegateFactory implements Factory<ScreenViewHolderDelegate> {
  private final CommerceDependenciesModule module;

  private final Provider<ActivityHelper> activityHelperProvider;

  private final Provider<CommerceContainerConfiguration> configurationProvider;

  public CommerceDependenciesModule_ProvideScreenViewHolderDelegateFactory(
      CommerceDependenciesModule module, Provider<ActivityHelper> activityHelperProvider,
      Provider<CommerceContainerConfiguration> configurationProvider) {
    this.module = module;
    this.activityHelperProvider = activityHelperProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ScreenViewHolderDelegate get() {
    // Argument order must match the module method signature: activity helper first, configuration
    // second. This differs from the dependencies factory, where the configuration comes before the
    // helper.
    return provideScreenViewHolderDelegate(module, activityHelperProvider.get(), configurationProvider.get());
  }

  /**
   * create builds the factory from providers without resolving them; values are pulled only when
   * get() runs.
   */
  public static CommerceDependenciesModule_ProvideScreenViewHolderDelegateFactory create(
      CommerceDependenciesModule module, Provider<ActivityHelper> activityHelperProvider,
      Provider<CommerceContainerConfiguration> configurationProvider) {
    return new CommerceDependenciesModule_ProvideScreenViewHolderDelegateFactory(module, activityHelperProvider, configurationProvider);
  }

  public static ScreenViewHolderDelegate provideScreenViewHolderDelegate(
      CommerceDependenciesModule instance, ActivityHelper activityHelper,
      CommerceContainerConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenViewHolderDelegate(activityHelper, configuration));
  }
}
