package com.evtetec.dependencyinjection;

import com.evtetec.mvi.MviCycleOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MviCycleOptionsFactory implements Factory<MviCycleOptions> {
  public final MviCycleCustomizationModule source;

  public MviCycleOptionsFactory(MviCycleCustomizationModule source) {
    this.source = source;
  }

  @Override
  public MviCycleOptions get() {
    return getMviCycleCustomization(source);
  }

  public static MviCycleOptionsFactory create(MviCycleCustomizationModule source) {
    return new MviCycleOptionsFactory(source);
  }

  /**
   * Each call asks the module for its cycle options afresh. get() and direct callers share this
   * one path.
   */
  public static MviCycleOptions getMviCycleCustomization(MviCycleCustomizationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getMviCycleCustomization());
  }
}
