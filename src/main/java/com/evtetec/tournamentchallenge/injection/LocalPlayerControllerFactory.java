/*
 * Supplies a MediaInfoSource built by TcAppModule.createLocalViewConfig from a
 * MarketingPrivacyService that is resolved on each get. The class name, the module method name and
 * the bound type all differ, so look up this binding by its type, MediaInfoSource.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.libmarketingprivacy.MarketingPrivacyService;
import com.evtetec.mediaplayer.player.local.view.MediaInfoSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalPlayerControllerFactory implements Factory<MediaInfoSource> {
  public final TcAppModule module;

  public final Provider<MarketingPrivacyService> privacyServiceProvider;

  public LocalPlayerControllerFactory(
      TcAppModule module, Provider<MarketingPrivacyService> privacyServiceProvider) {
    this.module = module;
    this.privacyServiceProvider = privacyServiceProvider;
  }

  @Override
  public MediaInfoSource get() {
    return createLocalViewConfig(module, privacyServiceProvider.get());
  }

  public static LocalPlayerControllerFactory create(
      TcAppModule module, Provider<MarketingPrivacyService> privacyServiceProvider) {
    return new LocalPlayerControllerFactory(module, privacyServiceProvider);
  }

  public static MediaInfoSource createLocalViewConfig(
      TcAppModule instance, MarketingPrivacyService privacyService) {
    // Rejects a null MediaInfoSource with NullPointerException before it reaches injection.
    return Preconditions.checkNotNullFromProvides(instance.createLocalViewConfig(privacyService));
  }
}
