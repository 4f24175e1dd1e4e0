package com.evtetec.dependencyinjection;

import com.evtetec.mvi.MviCycleOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreFactory implements Factory<MviCycleOptions> {
  public final MviCycleCustomizationModule source;

  public StoreFactory(MviCycleCustomizationModule source) {
    this.source = source;
  }

  @Override
  public MviCycleOptions get() {
    return getMviCycleCustomization(source);
  }

  public static StoreFactory create(MviCycleCustomizationModule source) {
    return new StoreFactory(source);
  }

  /**
   * Each call asks the module for its cycle options afresh. get() and direct callers share this
   * one path.
   */
  public static MviCycleOptions getMviCycleCustomization(MviCycleCustomizationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getMviCycleCustomization());
  }
}
