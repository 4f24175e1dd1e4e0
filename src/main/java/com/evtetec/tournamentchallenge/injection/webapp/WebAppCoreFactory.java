/*
 * Assembles the web-app core dependencies by passing thirteen inputs to
 * WebAppModule.provideWebAppInjection, among them the courier, telemetry subcomponent, navigator,
 * error router, analytics repository, WebView and dark-mode configurations, lifecycle tracker and
 * a ViewModelStoreOwner. The analytics repository input has the type
 * WebAppAnalyticsRepositoryFactory produces. Providers are only stored at construction, and all of
 * them are resolved each time get runs. The static provideWebAppCore is named differently from the
 * module method it wraps.
 */
package com.evtetec.tournamentchallenge.injection.webapp;

import com.evtetec.common.DeviceInfo2;
import com.evtetec.courier.BaseCourier;
import com.evtetec.mvi.relay.AppLifecycleTracker;
import com.evtetec.tournamentchallenge.injection.TelemetrySubcomponent;
import com.evtetec.tournamentchallenge.injection.glue.TcPrivacyConfiguration;
import com.evtetec.tournamentchallenge.injection.webapp.glue.LaunchStatsHandler;
import com.evtetec.tournamentchallenge.injection.webapp.glue.TelemetryHandler;
import com.evtetec.tournamentchallenge.injection.webapp.glue.WebAppErrorRouter;
import com.evtetec.tournamentchallenge.injection.webapp.glue.WebAppFragmentNavigator;
import com.evtetec.tournamentchallenge.webapp.WebAppAnalyticsRepository;
import com.evtetec.webapp.core.darkmode.DarkModeConfiguration;
import com.evtetec.webapp.core.engine.WebViewConfiguration;
import com.evtetec.webapp.core.injection.WebAppCoreDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebAppCoreFactory implements Factory<WebAppCoreDependencies> {
  public final WebAppModule module;

  public final Provider<BaseCourier> courierProvider;

  /**
   * Supplies the telemetry subcomponent, which the module receives as its second argument, named
   * session.
   */
  public final Provider<TelemetrySubcomponent> sessionProvider;

  public final Provider<WebAppFragmentNavigator> glueProvider;

  public final Provider<WebAppErrorRouter> glueHelperProvider;

  /**
   * Gives the analytics repository type that WebAppAnalyticsRepositoryFactory also produces. If
   * the binding is wired to that factory, building the core dependencies pulls in its nine inputs
   * too.
   */
  public final Provider<WebAppAnalyticsRepository> repositoryProvider;

  public final Provider<WebViewConfiguration> engineProvider;

  public final Provider<TcPrivacyConfiguration> privacyProvider;

  public final Provider<DarkModeConfiguration> darkModeProvider;

  public final Provider<AppLifecycleTracker> relayProvider;

  public final Provider<DeviceInfo2> commonProvider;

  public final Provider<LaunchStatsHandler> launchStatsHandlerProvider;

  /**
   * Written with the fully qualified androidx type because it has no import in this file.
   */
  public final Provider<androidx.lifecycle.ViewModelStoreOwner> lifecycleOwnerProvider;

  /**
   * Supplies the TelemetryHandler, passed last to the module as its lifecycle argument.
   */
  public final Provider<TelemetryHandler> lifecycleProvider;

  public WebAppCoreFactory(
      WebAppModule module,
      Provider<BaseCourier> courierProvider,
      Provider<TelemetrySubcomponent> sessionProvider,
      Provider<WebAppFragmentNavigator> glueProvider,
      Provider<WebAppErrorRouter> glueHelperProvider,
      Provider<WebAppAnalyticsRepository> repositoryProvider,
      Provider<WebViewConfiguration> engineProvider,
      Provider<TcPrivacyConfiguration> privacyProvider,
      Provider<DarkModeConfiguration> darkModeProvider,
      Provider<AppLifecycleTracker> relayProvider,
      Provider<DeviceInfo2> commonProvider,
      Provider<LaunchStatsHandler> launchStatsHandlerProvider,
      Provider<androidx.lifecycle.ViewModelStoreOwner> lifecycleOwnerProvider,
      Provider<TelemetryHandler> lifecycleProvider) {
    this.module = module;
    this.courierProvider = courierProvider;
    this.sessionProvider = sessionProvider;
    this.glueProvider = glueProvider;
    this.glueHelperProvider = glueHelperProvider;
    this.repositoryProvider = repositoryProvider;
    this.engineProvider = engineProvider;
    this.privacyProvider = privacyProvider;
    this.darkModeProvider = darkModeProvider;
    this.relayProvider = relayProvider;
    this.commonProvider = commonProvider;
    this.launchStatsHandlerProvider = launchStatsHandlerProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  public static WebAppCoreFactory create(
      WebAppModule module,
      Provider<BaseCourier> courierProvider,
      Provider<TelemetrySubcomponent> sessionProvider,
      Provider<WebAppFragmentNavigator> glueProvider,
      Provider<WebAppErrorRouter> glueHelperProvider,
      Provider<WebAppAnalyticsRepository> repositoryProvider,
      Provider<WebViewConfiguration> engineProvider,
      Provider<TcPrivacyConfiguration> privacyProvider,
      Provider<DarkModeConfiguration> darkModeProvider,
      Provider<AppLifecycleTracker> relayProvider,
      Provider<DeviceInfo2> commonProvider,
      Provider<LaunchStatsHandler> launchStatsHandlerProvider,
      Provider<androidx.lifecycle.ViewModelStoreOwner> lifecycleOwnerProvider,
      Provider<TelemetryHandler> lifecycleProvider) {
    // Providers pass through in the constructor's order. With fourteen positional parameters, a
    // new dependency must be added at the same position in the constructor, this method, both
    // provide paths and the field list.
    return new WebAppCoreFactory(module, courierProvider, sessionProvider, glueProvider, glueHelperProvider, repositoryProvider, engineProvider, privacyProvider, darkModeProvider, relayProvider, commonProvider, launchStatsHandlerProvider, lifecycleOwnerProvider, lifecycleProvider);
  }

  public static WebAppCoreDependencies provideWebAppCore(
      WebAppModule instance,
      BaseCourier courier,
      TelemetrySubcomponent session,
      WebAppFragmentNavigator glue,
      WebAppErrorRouter glueHelper,
      WebAppAnalyticsRepository repository,
      WebViewConfiguration engine,
      TcPrivacyConfiguration privacy,
      DarkModeConfiguration darkMode,
      AppLifecycleTracker relay,
      DeviceInfo2 common,
      LaunchStatsHandler launchStatsHandler,
      androidx.lifecycle.ViewModelStoreOwner lifecycleOwner,
      TelemetryHandler lifecycle) {
    // Argument order is fixed by the module method and matches the static parameters one to one. A
    // null return throws NullPointerException from checkNotNullFromProvides instead of surfacing
    // in a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideWebAppInjection(courier, session, glue, glueHelper, repository, engine, privacy, darkMode, relay, common, launchStatsHandler, lifecycleOwner, lifecycle));
  }

  @Override
  public WebAppCoreDependencies get() {
    // Thirteen providers are called once each, left to right, before the module runs, so a
    // provider that throws stops the build before provideWebAppInjection is reached. Each repeated
    // get repeats all of this.
    return provideWebAppCore(module, courierProvider.get(), sessionProvider.get(), glueProvider.get(), glueHelperProvider.get(), repositoryProvider.get(), engineProvider.get(), privacyProvider.get(), darkModeProvider.get(), relayProvider.get(), commonProvider.get(), launchStatsHandlerProvider.get(), lifecycleOwnerProvider.get(), lifecycleProvider.get());
  }
}
