/*
 * Supplies a Recorder that InsightsModule builds with no inputs; a null result from the module
 * throws, so callers never get null.
 */
package com.evtetec.telx.insights.injection;

import com.evtetec.insights.core.recorder.Recorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecorderFactory implements Factory<Recorder> {
  public final InsightsModule module;

  public RecorderFactory(InsightsModule module) {
    this.module = module;
  }

  @Override
  public Recorder get() {
    return provideRecorder(module);
  }

  public static RecorderFactory create(InsightsModule module) {
    return new RecorderFactory(module);
  }

  public static Recorder provideRecorder(InsightsModule instance) {
    // The module method named here is the only source of the Recorder this factory yields.
    return Preconditions.checkNotNullFromProvides(instance.provideNewRelicRecorder());
  }
}
