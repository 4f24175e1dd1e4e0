/*
 * Builds the insights Pipeline from a Domain and a PipelineConfiguration, the latter being the
 * type PipelineFactory supplies. get resolves both providers on each call and passes them to the
 * static provideRecorderPipeline, which forwards to InsightsModule.provideInsightsPipeline and
 * throws if that returns null.
 */
package com.evtetec.telx.insights.injection;

import com.evtetec.insights.core.pipeline.Domain;
import com.evtetec.insights.core.pipeline.Pipeline;
import com.evtetec.insights.core.pipeline.PipelineConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecorderPipelineFactory implements Factory<Pipeline> {
  public final InsightsModule module;

  /**
   * Supplies the Domain passed to the module as its stage argument.
   */
  public final Provider<Domain> stageProvider;

  public final Provider<PipelineConfiguration> pipelineProvider;

  public RecorderPipelineFactory(
      InsightsModule module,
      Provider<Domain> stageProvider,
      Provider<PipelineConfiguration> pipelineProvider) {
    this.module = module;
    this.stageProvider = stageProvider;
    this.pipelineProvider = pipelineProvider;
  }

  @Override
  public Pipeline get() {
    // The Domain is resolved before the configuration, matching the module method's parameter
    // order.
    return provideRecorderPipeline(module, stageProvider.get(), pipelineProvider.get());
  }

  public static RecorderPipelineFactory create(
      InsightsModule module,
      Provider<Domain> stageProvider,
      Provider<PipelineConfiguration> pipelineProvider) {
    return new RecorderPipelineFactory(module, stageProvider, pipelineProvider);
  }

  public static Pipeline provideRecorderPipeline(
      InsightsModule instance, Domain stage, PipelineConfiguration pipeline) {
    return Preconditions.checkNotNullFromProvides(instance.provideInsightsPipeline(stage, pipeline));
  }
}
