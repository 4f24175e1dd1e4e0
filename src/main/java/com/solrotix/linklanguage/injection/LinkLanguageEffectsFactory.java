/*
 * Supplies the SideEffectFactory from the view model module's provideSideEffectFactory, which
 * takes no injected inputs. get and the static provideInstance both call the module each time and
 * throw NullPointerException if it returns null.
 */
package com.solrotix.linklanguage.injection;

import com.solrotix.linklanguage.viewmodel.SideEffectFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinkLanguageEffectsFactory implements Factory<SideEffectFactory> {
  public final LinkLanguageViewModelModule module;

  public LinkLanguageEffectsFactory(LinkLanguageViewModelModule module) {
    this.module = module;
  }

  public static LinkLanguageEffectsFactory create(LinkLanguageViewModelModule module) {
    return new LinkLanguageEffectsFactory(module);
  }

  public static SideEffectFactory provideInstance(LinkLanguageViewModelModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSideEffectFactory());
  }

  @Override
  public SideEffectFactory get() {
    return provideInstance(module);
  }
}
