/*
 * Supplies the ResultFactory from the view model module's provideResultFactory, which takes no
 * inputs. Each get calls the module again, and a null result throws NullPointerException.
 */
package com.solrotix.linklanguage.injection;

import com.solrotix.linklanguage.viewmodel.ResultFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinkLanguageStoreFactory implements Factory<ResultFactory> {
  public final LinkLanguageViewModelModule module;

  public LinkLanguageStoreFactory(LinkLanguageViewModelModule module) {
    this.module = module;
  }

  public static LinkLanguageStoreFactory create(LinkLanguageViewModelModule module) {
    return new LinkLanguageStoreFactory(module);
  }

  public static ResultFactory provideInstance(LinkLanguageViewModelModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideResultFactory());
  }

  @Override
  public ResultFactory get() {
    return provideInstance(module);
  }
}
