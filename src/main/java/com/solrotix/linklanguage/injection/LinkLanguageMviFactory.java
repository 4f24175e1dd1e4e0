/*
 * Supplies an MviSideEffectConsumer from the MVI module's provideViewModelFactory, which takes no
 * injected inputs. Every get calls the module again, and a null result throws
 * NullPointerException.
 */
package com.solrotix.linklanguage.injection;

import com.evtetec.mvi.MviSideEffectConsumer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinkLanguageMviFactory implements Factory<MviSideEffectConsumer> {
  public final LinkLanguageMviModule module;

  public LinkLanguageMviFactory(LinkLanguageMviModule module) {
    this.module = module;
  }

  public static LinkLanguageMviFactory create(LinkLanguageMviModule module) {
    return new LinkLanguageMviFactory(module);
  }

  public static MviSideEffectConsumer provideInstance(LinkLanguageMviModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideViewModelFactory());
  }

  @Override
  public MviSideEffectConsumer get() {
    return provideInstance(module);
  }
}
