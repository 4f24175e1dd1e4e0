/*
 * Builds the LinkLanguageComponent by passing a LinkLanguageComponent.Builder and the
 * LinkLanguageFragment to buildComponent on a LinkLanguageComponentProvider. get resolves the
 * builder before the fragment, then routes both through provideInstance, which rejects a null
 * component with NullPointerException.
 */
package com.solrotix.linklanguage.injection;

import com.solrotix.linklanguage.LinkLanguageFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LinkLanguageInteractorFactory implements Factory<LinkLanguageComponent> {
  /**
   * Holds the LinkLanguageComponentProvider whose buildComponent creates the component.
   */
  public final LinkLanguageComponentProvider module;

  /**
   * Supplies the LinkLanguageComponent.Builder that buildComponent receives as its first argument.
   */
  public final Provider<LinkLanguageComponent.Builder> presenterInputProvider;

  public final Provider<LinkLanguageFragment> fragmentProvider;

  public LinkLanguageInteractorFactory(LinkLanguageComponentProvider module,
      Provider<LinkLanguageComponent.Builder> presenterInputProvider,
      Provider<LinkLanguageFragment> fragmentProvider) {
    this.module = module;
    this.presenterInputProvider = presenterInputProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static LinkLanguageInteractorFactory create(LinkLanguageComponentProvider module,
      Provider<LinkLanguageComponent.Builder> presenterInputProvider,
      Provider<LinkLanguageFragment> fragmentProvider) {
    return new LinkLanguageInteractorFactory(module, presenterInputProvider, fragmentProvider);
  }

  public static LinkLanguageComponent provideInstance(LinkLanguageComponentProvider module,
      LinkLanguageComponent.Builder presenterInput, LinkLanguageFragment fragment) {
    return Preconditions.checkNotNullFromProvides(module.buildComponent(presenterInput, fragment));
  }

  @Override
  public LinkLanguageComponent get() {
    // Each call fetches a builder and a fragment from the providers and builds again, so callers
    // that need a single component must keep the returned instance.
    return
        provideInstance(module, presenterInputProvider.get(), fragmentProvider.get());
  }
}
