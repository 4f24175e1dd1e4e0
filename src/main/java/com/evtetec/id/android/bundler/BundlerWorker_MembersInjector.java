/*
 * Sets the logger, bundler and web view factory fields of an existing BundlerWorker from three
 * Dagger providers. injectMembers pulls one value from each provider on every call and passes it
 * to a static setter that assigns the field directly. The setters also let a caller inject a
 * single field with a value it already holds.
 */
package com.evtetec.id.android.bundler;

import com.evtetec.id.android.lightbox.OneIDWebViewFactory;
import com.evtetec.id.android.logging.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BundlerWorker_MembersInjector implements MembersInjector<BundlerWorker> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Bundler> bundlerProvider;

  private final Provider<OneIDWebViewFactory> webViewFactoryProvider;

  public BundlerWorker_MembersInjector(Provider<Logger> loggerProvider,
      Provider<Bundler> bundlerProvider, Provider<OneIDWebViewFactory> webViewFactoryProvider) {
    this.loggerProvider = loggerProvider;
    this.bundlerProvider = bundlerProvider;
    this.webViewFactoryProvider = webViewFactoryProvider;
  }

  public static MembersInjector<BundlerWorker> create(Provider<Logger> loggerProvider,
      Provider<Bundler> bundlerProvider, Provider<OneIDWebViewFactory> webViewFactoryProvider) {
    return new BundlerWorker_MembersInjector(loggerProvider, bundlerProvider, webViewFactoryProvider);
  }

  @Override
  public void injectMembers(BundlerWorker instance) {
    // The providers are queried in this order; a provider that throws stops the sequence, and any
    // field already assigned keeps its new value.
    injectLogger(instance, loggerProvider.get());
    injectBundler(instance, bundlerProvider.get());
    injectWebViewFactory(instance, webViewFactoryProvider.get());
  }

  public static void injectLogger(BundlerWorker instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * Assigns without checks, so a null bundler replaces whatever the worker held.
   */
  public static void injectBundler(BundlerWorker instance, Bundler bundler) {
    instance.bundler = bundler;
  }

  public static void injectWebViewFactory(BundlerWorker instance,
      OneIDWebViewFactory webViewFactory) {
    instance.webViewFactory = webViewFactory;
  }
}
