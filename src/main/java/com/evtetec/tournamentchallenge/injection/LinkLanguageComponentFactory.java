/*
 * Assembles the LinkLanguageDependencies from four inputs: an MviLinkLanguageBridge (the type
 * GlueFactory supplies), a TelemetrySubcomponent, an ActivityHelper and a BaseCourier. get
 * resolves all four providers on each call and forwards them, with the stored LinkLanguageModule,
 * to the static provideLinkLanguageDependencies, which calls provideLinkLanguageHandler and throws
 * if it returns null.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.courier.BaseCourier;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.tournamentchallenge.injection.glue.MviLinkLanguageBridge;
import com.solrotix.linklanguage.injection.LinkLanguageDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LinkLanguageComponentFactory
    implements
      Factory<LinkLanguageDependencies> {
  public final LinkLanguageModule module;

  public final Provider<MviLinkLanguageBridge> glueProvider;

  /**
   * Despite its name this supplies the TelemetrySubcomponent, which is passed to the module
   * second.
   */
  public final Provider<TelemetrySubcomponent> stateProvider;

  public final Provider<ActivityHelper> helperProvider;

  public final Provider<BaseCourier> courierProvider;

  public LinkLanguageComponentFactory(LinkLanguageModule module,
      Provider<MviLinkLanguageBridge> glueProvider,
      Provider<TelemetrySubcomponent> stateProvider,
      Provider<ActivityHelper> helperProvider,
      Provider<BaseCourier> courierProvider) {
    this.module = module;
    this.glueProvider = glueProvider;
    this.stateProvider = stateProvider;
    this.helperProvider = helperProvider;
    this.courierProvider = courierProvider;
  }

  @Override
  public LinkLanguageDependencies get() {
    // Providers are resolved glue, subcomponent, helper, courier, left to right, matching the
    // module method's parameter order.
    return provideLinkLanguageDependencies(module, glueProvider.get(), stateProvider.get(), helperProvider.get(), courierProvider.get());
  }

  public static LinkLanguageComponentFactory create(LinkLanguageModule module,
      Provider<MviLinkLanguageBridge> glueProvider,
      Provider<TelemetrySubcomponent> stateProvider,
      Provider<ActivityHelper> helperProvider,
      Provider<BaseCourier> courierProvider) {
    return new LinkLanguageComponentFactory(module, glueProvider, stateProvider, helperProvider, courierProvider);
  }

  public static LinkLanguageDependencies provideLinkLanguageDependencies(LinkLanguageModule instance,
      MviLinkLanguageBridge glueProvider, TelemetrySubcomponent stateProvider,
      ActivityHelper helperProvider, BaseCourier courierProvider) {
    // The module method is provideLinkLanguageHandler, though its result is typed and returned as
    // LinkLanguageDependencies.
    return Preconditions.checkNotNullFromProvides(instance.provideLinkLanguageHandler(glueProvider, stateProvider, helperProvider, courierProvider));
  }
}
