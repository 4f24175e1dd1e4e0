/*
 * Supplies a PipelineConfiguration by resolving a set of Recorder objects and a Severity, then
 * handing both to InsightsModule's providePipeline. The Recorder set matches the type
 * RecorderFactory yields, and the result is the type RecorderPipelineFactory asks for; a null from
 * the module throws instead of reaching those consumers.
 */
package com.evtetec.telx.insights.injection;

import com.evtetec.insights.core.pipeline.PipelineConfiguration;
import com.evtetec.insights.core.recorder.Recorder;
import com.evtetec.insights.core.recorder.Severity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class PipelineFactory implements Factory<PipelineConfiguration> {
  public final InsightsModule module;

  public final Provider<Set<Recorder>> recordersProvider;

  public final Provider<Severity> severityProvider;

  public PipelineFactory(
      InsightsModule module,
      Provider<Set<Recorder>> recordersProvider,
      Provider<Severity> severityProvider) {
    this.module = module;
    this.recordersProvider = recordersProvider;
    this.severityProvider = severityProvider;
  }

  @Override
  public PipelineConfiguration get() {
    // Recorders are resolved before the severity, since Java evaluates arguments left to right.
    return providePipeline(module, recordersProvider.get(), severityProvider.get());
  }

  public static PipelineFactory create(
      InsightsModule module,
      Provider<Set<Recorder>> recordersProvider,
      Provider<Severity> severityProvider) {
    return new PipelineFactory(module, recordersProvider, severityProvider);
  }

  public static PipelineConfiguration providePipeline(
      InsightsModule instance, Set<Recorder> recorders, Severity severity) {
    return Preconditions.checkNotNullFromProvides(instance.providePipeline(recorders, severity));
  }
}
