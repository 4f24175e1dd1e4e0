/*
 * Supplies SupportCodeDialogDependencies by calling SupportCodeDialogModule.subcomponent with a
 * builder and the container dependencies. get() pulls one value from each provider per call and
 * hands both to the static subcomponent helper, which also rejects a null result from the module
 * with a NullPointerException.
 */
package com.evtetec.paywall.paywall.subscriptions.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportCodeDialogModule_SubcomponentFactory implements Factory<SupportCodeDialogDependencies> {
  private final SupportCodeDialogModule module;

  /**
   * Both dependencies are held as providers rather than instances, so each get() resolves the
   * builder and the container dependencies when it is called rather than at construction.
   */
  private final Provider<SupportCodeDialogDependencies.Builder> builderProvider;

  private final Provider<SupportCodeDialogContainerDependencies> dependenciesProvider;

  public SupportCodeDialogModule_SubcomponentFactory(SupportCodeDialogModule module,
      Provider<SupportCodeDialogDependencies.Builder> builderProvider,
      Provider<SupportCodeDialogContainerDependencies> dependenciesProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public SupportCodeDialogDependencies get() {
    // The module's subcomponent method runs on every call, and nothing is cached here.
    return subcomponent(module, builderProvider.get(), dependenciesProvider.get());
  }

  public static SupportCodeDialogModule_SubcomponentFactory create(SupportCodeDialogModule module,
      Provider<SupportCodeDialogDependencies.Builder> builderProvider,
      Provider<SupportCodeDialogContainerDependencies> dependenciesProvider) {
    return new SupportCodeDialogModule_SubcomponentFactory(module, builderProvider, dependenciesProvider);
  }

  public static SupportCodeDialogDependencies subcomponent(SupportCodeDialogModule instance,
      SupportCodeDialogDependencies.Builder builder,
      SupportCodeDialogContainerDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.subcomponent(builder, dependencies));
  }
}
