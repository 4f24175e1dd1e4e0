/*
 * A Dagger factory for ErrorDependencies. Each get call pulls the MainActivity, BaseCourier,
 * ConnectivityService and WebAppErrorRouter from their providers. It then hands all four to
 * ErrorViewModule2.createErrorView. The module instance is fixed when the factory is built, while
 * the four inputs are fetched fresh on every call. Generated component code can use create to
 * build the factory, or proxyProvideErrorDependencies to reach the module without providers.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.ConnectivityService;
import com.evtetec.brand.errorview.ErrorDependencies;
import com.evtetec.courier.BaseCourier;
import com.evtetec.tournamentchallenge.MainActivity;
import com.evtetec.tournamentchallenge.injection.webapp.glue.WebAppErrorRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ErrorViewFactory implements Factory<ErrorDependencies> {
  public final ErrorViewModule2 module;

  /**
   * Supplies the MainActivity that the error dependencies are built against; a new get call picks
   * up whatever activity the provider yields at that moment.
   */
  public final Provider<MainActivity> activityProvider;

  public final Provider<BaseCourier> courierProvider;

  public final Provider<ConnectivityService> connectivityServiceProvider;

  /**
   * Supplies the WebAppErrorRouter that the module receives as its glue parameter.
   */
  public final Provider<WebAppErrorRouter> glueProvider;

  public ErrorViewFactory(ErrorViewModule2 module, Provider<MainActivity> activityProvider,
      Provider<BaseCourier> courierProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<WebAppErrorRouter> glueProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.courierProvider = courierProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.glueProvider = glueProvider;
  }

  @Override public ErrorDependencies get() {
    // The providers are resolved in the same order as the static method's parameters. A swapped
    // pair would fail to compile here, because all four types differ.
    return proxyProvideErrorDependencies(module, activityProvider.get(), courierProvider.get(), connectivityServiceProvider.get(), glueProvider.get());
  }

  public static ErrorViewFactory create(ErrorViewModule2 module,
      Provider<MainActivity> activityProvider, Provider<BaseCourier> courierProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<WebAppErrorRouter> glueProvider) {
    return new ErrorViewFactory(module, activityProvider, courierProvider, connectivityServiceProvider, glueProvider);
  }

  public static ErrorDependencies proxyProvideErrorDependencies(ErrorViewModule2 instance,
      MainActivity activity, BaseCourier courier, ConnectivityService connectivityService,
      WebAppErrorRouter glue) {
    // A null from createErrorView raises NullPointerException here instead of reaching code that
    // consumes ErrorDependencies.
    return Preconditions.checkNotNullFromProvides(instance.createErrorView(activity, courier, connectivityService, glue));
  }
}
