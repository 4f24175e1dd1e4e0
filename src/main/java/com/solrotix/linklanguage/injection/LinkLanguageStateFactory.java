/*
 * Builds the starting LinkLanguageState by passing a String argument to the MVI module's
 * provideDefaultViewState. get resolves argumentProvider first and then calls provideInstance, so
 * a failure while obtaining the argument surfaces before the module runs.
 */
package com.solrotix.linklanguage.injection;

import com.solrotix.linklanguage.viewmodel.LinkLanguageState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LinkLanguageStateFactory implements Factory<LinkLanguageState> {
  public final LinkLanguageMviModule module;

  public final Provider<String> argumentProvider;

  public LinkLanguageStateFactory(LinkLanguageMviModule module,
      Provider<String> argumentProvider) {
    this.module = module;
    this.argumentProvider = argumentProvider;
  }

  public static LinkLanguageStateFactory create(LinkLanguageMviModule module,
      Provider<String> argumentProvider) {
    return new LinkLanguageStateFactory(module, argumentProvider);
  }

  public static LinkLanguageState provideInstance(LinkLanguageMviModule module, String argument) {
    // A null default state from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideDefaultViewState(argument));
  }

  @Override
  public LinkLanguageState get() {
    return provideInstance(module, argumentProvider.get());
  }
}
