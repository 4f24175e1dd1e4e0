package com.evtetec.tournamentchallenge.injection;

import com.evtetec.telx.Receiver;
import com.evtetec.telx.insights.SignpostManager;
import com.evtetec.telx.insights.receiver.InsightsReceiverInitializeDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builds the insights Receiver with TelxModule.provideInsightsReceiver. Its three inputs come from
 * providers on every get().
 */
public final class InsightsReceiverFactory implements Factory<Receiver> {
  /**
   * Java evaluates arguments left to right, so the receiver provider is asked first, then the
   * signpost manager, then the error handler. Nothing is cached, so each get() reaches all three
   * again.
   */
  @Override
  public Receiver get() {
    return proxyProvideInsightsReceiver(module, receiverProvider.get(), insightsProvider.get(), errorHandlerProvider.get());
  }

  public static InsightsReceiverFactory create(
      TelxModule module, Provider<InsightsReceiverInitializeDataProvider> receiverProvider,
      Provider<SignpostManager> insightsProvider,
      Provider<Function1<Throwable, Unit>> errorHandlerProvider) {
    return new InsightsReceiverFactory(module, receiverProvider, insightsProvider, errorHandlerProvider);
  }

  /**
   * Static path that takes already-resolved dependencies. The Provider-based get() funnels into
   * it.
   */
  public static Receiver proxyProvideInsightsReceiver(TelxModule instance,
      InsightsReceiverInitializeDataProvider receiver, SignpostManager signpostManager,
      Function1<Throwable, Unit> errorHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideInsightsReceiver(receiver, signpostManager, errorHandler));
  }

  /**
   * Set once at construction. create() takes the same four arguments as the constructor.
   */
  public final TelxModule module;

  public final Provider<InsightsReceiverInitializeDataProvider> receiverProvider;
  public final Provider<SignpostManager> insightsProvider;
  public final Provider<Function1<Throwable, Unit>> errorHandlerProvider;

  public InsightsReceiverFactory(
      TelxModule module, Provider<InsightsReceiverInitializeDataProvider> receiverProvider,
      Provider<SignpostManager> insightsProvider,
      Provider<Function1<Throwable, Unit>> errorHandlerProvider) {
    this.module = module;
    this.receiverProvider = receiverProvider;
    this.insightsProvider = insightsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }
}
