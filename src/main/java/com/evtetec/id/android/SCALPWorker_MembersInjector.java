/*
 * Fills four fields of an already-built SCALPWorker from Dagger providers, for a worker that
 * Dagger does not construct itself. injectMembers asks each provider for a value in a fixed order
 * (logger, controller, guest handler, web view factory) and hands each to a static setter that
 * writes the field directly. The setters can also be called alone with values already in hand, as
 * long as the worker's fields stay visible from this package.
 */
package com.evtetec.id.android;

import com.evtetec.id.android.lightbox.OneIDWebViewFactory;
import com.evtetec.id.android.logging.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SCALPWorker_MembersInjector implements MembersInjector<SCALPWorker> {
  /**
   * Providers are kept rather than values so that each injectMembers call asks again; whether the
   * same or a new object comes back depends on the provider's binding.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<SCALPController> scalpControllerProvider;

  private final Provider<GuestHandler> guestHandlerProvider;

  private final Provider<OneIDWebViewFactory> webViewFactoryProvider;

  public SCALPWorker_MembersInjector(Provider<Logger> loggerProvider,
      Provider<SCALPController> scalpControllerProvider,
      Provider<GuestHandler> guestHandlerProvider,
      Provider<OneIDWebViewFactory> webViewFactoryProvider) {
    this.loggerProvider = loggerProvider;
    this.scalpControllerProvider = scalpControllerProvider;
    this.guestHandlerProvider = guestHandlerProvider;
    this.webViewFactoryProvider = webViewFactoryProvider;
  }

  public static MembersInjector<SCALPWorker> create(Provider<Logger> loggerProvider,
      Provider<SCALPController> scalpControllerProvider,
      Provider<GuestHandler> guestHandlerProvider,
      Provider<OneIDWebViewFactory> webViewFactoryProvider) {
    return new SCALPWorker_MembersInjector(loggerProvider, scalpControllerProvider, guestHandlerProvider, webViewFactoryProvider);
  }

  @Override
  public void injectMembers(SCALPWorker instance) {
    // If a later provider throws, the fields set before it stay set and the rest keep their old
    // values, so a worker can end up partly injected.
    injectLogger(instance, loggerProvider.get());
    injectScalpController(instance, scalpControllerProvider.get());
    injectGuestHandler(instance, guestHandlerProvider.get());
    injectWebViewFactory(instance, webViewFactoryProvider.get());
  }

  /**
   * Plain field assignment with no null check: a null logger is stored as given.
   */
  public static void injectLogger(SCALPWorker instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectScalpController(SCALPWorker instance, SCALPController scalpController) {
    instance.scalpController = scalpController;
  }

  public static void injectGuestHandler(SCALPWorker instance, GuestHandler guestHandler) {
    instance.guestHandler = guestHandler;
  }

  public static void injectWebViewFactory(SCALPWorker instance, OneIDWebViewFactory webViewFactory) {
    instance.webViewFactory = webViewFactory;
  }
}
