/*
 * Supplies the AnimatorSet that MainActivityViewModule's createTextAnimation builds, the same type
 * MainActivityViewFactory takes through its animatorSetProvider; a null from the module throws.
 */
package com.evtetec.tournamentchallenge.injection;

import android.animation.AnimatorSet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnimatorSetFactory implements Factory<AnimatorSet> {
  public final MainActivityViewModule module;

  public AnimatorSetFactory(MainActivityViewModule module) {
    this.module = module;
  }

  @Override
  public AnimatorSet get() {
    // No providers are involved, so each call goes straight to the module.
    return provideAnimatorSet(module);
  }

  public static AnimatorSetFactory create(MainActivityViewModule module) {
    return new AnimatorSetFactory(module);
  }

  public static AnimatorSet provideAnimatorSet(MainActivityViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createTextAnimation());
  }
}
