package com.evtetec.commerce.container.injection;

import com.evtetec.commerce.screen.view.BackgroundImage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.jvm.functions.Function2;

/**
 * Reads the screen background URL function of the container dependencies.
 */
public final class CommerceContainerDependencies_GetScreenBackgroundUrlFactory implements Factory<Function2<BackgroundImage, Boolean, String>> {
  private final CommerceContainerDependencies module;

  public CommerceContainerDependencies_GetScreenBackgroundUrlFactory(CommerceContainerDependencies module) {
    this.module = module;
  }

  @Override
  public Function2<BackgroundImage, Boolean, String> get() {
    return getScreenBackgroundUrl(module);
  }

  public static CommerceContainerDependencies_GetScreenBackgroundUrlFactory create(CommerceContainerDependencies module) {
    return new CommerceContainerDependencies_GetScreenBackgroundUrlFactory(module);
  }

  public static Function2<BackgroundImage, Boolean, String> getScreenBackgroundUrl(CommerceContainerDependencies instance) {
    return Preconditions.checkNotNullFromProvides(instance.getScreenBackgroundUrl());
  }
}
