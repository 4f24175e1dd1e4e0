/*
 * Supplies the default ViewIntent from the MVI module's provideDefaultViewConfiguration, which
 * takes no injected inputs. Every get calls the module again, and a null result throws
 * NullPointerException.
 */
package com.solrotix.linklanguage.injection;

import com.solrotix.linklanguage.view.ViewIntent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinkLanguageViewHelperFactory implements Factory<ViewIntent> {
  public final LinkLanguageMviModule module;

  public LinkLanguageViewHelperFactory(LinkLanguageMviModule module) {
    this.module = module;
  }

  public static LinkLanguageViewHelperFactory create(LinkLanguageMviModule module) {
    return new LinkLanguageViewHelperFactory(module);
  }

  public static ViewIntent provideInstance(LinkLanguageMviModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDefaultViewConfiguration());
  }

  @Override
  public ViewIntent get() {
    return provideInstance(module);
  }
}
