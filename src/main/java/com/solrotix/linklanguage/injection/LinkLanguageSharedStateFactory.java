/*
 * Supplies the ViewStateFactory from the view model module's provideViewStateFactory, which takes
 * no injected inputs. get and the static provideInstance both call the module every time and
 * reject a null result with NullPointerException.
 */
package com.solrotix.linklanguage.injection;

import com.solrotix.linklanguage.viewmodel.ViewStateFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinkLanguageSharedStateFactory implements Factory<ViewStateFactory> {
  public final LinkLanguageViewModelModule module;

  public LinkLanguageSharedStateFactory(LinkLanguageViewModelModule module) {
    this.module = module;
  }

  public static LinkLanguageSharedStateFactory create(LinkLanguageViewModelModule module) {
    return new LinkLanguageSharedStateFactory(module);
  }

  public static ViewStateFactory provideInstance(LinkLanguageViewModelModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideViewStateFactory());
  }

  @Override
  public ViewStateFactory get() {
    return provideInstance(module);
  }
}
