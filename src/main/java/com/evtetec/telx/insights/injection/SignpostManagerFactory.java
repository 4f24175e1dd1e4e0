package com.evtetec.telx.insights.injection;

import com.evtetec.insights.core.pipeline.Pipeline;
import com.evtetec.telx.insights.SignpostManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Turns a Pipeline into a SignpostManager through InsightsModule. The pipeline is requested again
 * on each get().
 */
public final class SignpostManagerFactory implements Factory<SignpostManager> {
  public final InsightsModule module;

  public final Provider<Pipeline> pipelineProvider;

  public SignpostManagerFactory(InsightsModule module, Provider<Pipeline> pipelineProvider) {
    this.module = module;
    this.pipelineProvider = pipelineProvider;
  }

  @Override
  public SignpostManager get() {
    return provideSignpostManager(module, pipelineProvider.get());
  }

  public static SignpostManagerFactory create(
      InsightsModule module, Provider<Pipeline> pipelineProvider) {
    return new SignpostManagerFactory(module, pipelineProvider);
  }

  /**
   * Takes the pipeline directly, so a caller with an existing Pipeline needs no provider.
   */
  public static SignpostManager provideSignpostManager(InsightsModule instance, Pipeline pipeline) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignpostManager(pipeline));
  }
}
