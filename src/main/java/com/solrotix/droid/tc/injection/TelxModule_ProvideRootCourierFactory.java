/*
 * Supplies a Courier to Dagger by passing the Application and a Telx to
 * TelemetryModule.provideRootCourier. Both inputs are drawn from their providers inside get(),
 * application first and then Telx. The static provideRootCourier lets a caller supply both values
 * directly.
 */
package com.solrotix.droid.tc.injection;

import android.app.Application;

import com.evtetec.courier.Courier;
import com.evtetec.telx.Telx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TelxModule_ProvideRootCourierFactory implements Factory<Courier> {
  private final TelemetryModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Telx> telxProvider;

  public TelxModule_ProvideRootCourierFactory(TelemetryModule module,
      Provider<Application> applicationProvider, Provider<Telx> telxProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.telxProvider = telxProvider;
  }

  @Override
  public Courier get() {
    // Both providers are resolved on each call, in argument order, before the module method runs.
    return provideRootCourier(module, applicationProvider.get(), telxProvider.get());
  }

  public static TelxModule_ProvideRootCourierFactory create(TelemetryModule module,
      Provider<Application> applicationProvider, Provider<Telx> telxProvider) {
    return new TelxModule_ProvideRootCourierFactory(module, applicationProvider, telxProvider);
  }

  public static Courier provideRootCourier(TelemetryModule instance, Application context, Telx telx) {
    // The module's Courier is checked for null. A null result throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideRootCourier(context, telx),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
