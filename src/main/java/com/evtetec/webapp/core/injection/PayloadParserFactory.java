package com.evtetec.webapp.core.injection;

import com.evtetec.courier.BaseCourier;
import com.evtetec.webapp.core.engine.PayloadParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds a PayloadParser through module.provideJsonParser, using the courier.
 */
public final class PayloadParserFactory implements Factory<PayloadParser> {
  public final WebAppMviModule module;

  public final Provider<BaseCourier> courierProvider;

  public PayloadParserFactory(WebAppMviModule module, Provider<BaseCourier> courier) {
    this.module = module;
    this.courierProvider = courier;
  }

  public static PayloadParserFactory create(WebAppMviModule module,
      Provider<BaseCourier> courier) {
    return new PayloadParserFactory(module, courier);
  }

  public static PayloadParser provideJsonParser(WebAppMviModule module, BaseCourier courier) {
    return Preconditions.checkNotNullFromProvides(module.provideJsonParser(courier));
  }

  /**
   * The courier is resolved on each call, and the module is asked for a parser each time.
   */
  @Override
  public PayloadParser get() {
    return provideJsonParser(module, courierProvider.get());
  }
}
