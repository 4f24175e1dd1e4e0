/*
 * Assembles a BaseCourier via TelxModule2.createTelxCourier from seven inputs: Telx, the
 * Application, DeviceInfo2, ConnectivityService, PowerService, BaseUserEntitlementManager and
 * AppDarkModeService. The constructor and create() only store the module and providers; nothing is
 * resolved until get(), which pulls every input and calls the static provideCourier. That static
 * method is the only place that calls the module and enforces a non-null result, so the provider
 * path and direct callers share the same check.
 */
package com.evtetec.tournamentchallenge.injection;

import android.app.Application;

import com.evtetec.ConnectivityService;
import com.evtetec.AppDarkModeService;
import com.evtetec.PowerService;
import com.evtetec.common.DeviceInfo2;
import com.evtetec.courier.BaseCourier;
import com.evtetec.telx.Telx;
import com.solrotix.billing.BaseUserEntitlementManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourierFactory implements Factory<BaseCourier> {
    public final TelxModule2 module;
    public final Provider<Telx> telxProvider;
    public final Provider<Application> applicationProvider;
    /**
     * Supplies the DeviceInfo2 that is passed third to the module.
     */
    public final Provider<DeviceInfo2> commonProvider;
    public final Provider<ConnectivityService> connectivityProvider;
    public final Provider<PowerService> powerProvider;
    public final Provider<BaseUserEntitlementManager> entitlementProvider;
    /**
     * Supplies the AppDarkModeService, the last module argument; provideCourier names that
     * parameter deviceType.
     */
    public final Provider<AppDarkModeService> courierDepProvider;

    public CourierFactory(TelxModule2 module, Provider<Telx> telxProvider,
            Provider<Application> applicationProvider, Provider<DeviceInfo2> commonProvider,
            Provider<ConnectivityService> connectivityProvider, Provider<PowerService> powerProvider,
            Provider<BaseUserEntitlementManager> entitlementProvider,
            Provider<AppDarkModeService> courierDepProvider) {
        this.module = module;
        this.telxProvider = telxProvider;
        this.applicationProvider = applicationProvider;
        this.commonProvider = commonProvider;
        this.connectivityProvider = connectivityProvider;
        this.powerProvider = powerProvider;
        this.entitlementProvider = entitlementProvider;
        this.courierDepProvider = courierDepProvider;
    }

    public static CourierFactory create(TelxModule2 module, Provider<Telx> telxProvider,
            Provider<Application> applicationProvider, Provider<DeviceInfo2> commonProvider,
            Provider<ConnectivityService> connectivityProvider, Provider<PowerService> powerProvider,
            Provider<BaseUserEntitlementManager> entitlementProvider,
            Provider<AppDarkModeService> courierDepProvider) {
        return new CourierFactory(module, telxProvider, applicationProvider, commonProvider,
                connectivityProvider, powerProvider, entitlementProvider, courierDepProvider);
    }

    /**
     * Parameter order must match createTelxCourier: telx, application, deviceInfo2,
     * connectivityService, powerService, entitlementManager, then the AppDarkModeService.
     */
    public static BaseCourier provideCourier(TelxModule2 module, Telx telx, Application application,
            DeviceInfo2 deviceInfo2, ConnectivityService connectivityService,
            PowerService powerService, BaseUserEntitlementManager entitlementManager,
            AppDarkModeService deviceType) {
        return Preconditions.checkNotNullFromProvides(module.createTelxCourier(telx, application, deviceInfo2, connectivityService,
                powerService, entitlementManager, deviceType));
    }

    @Override // javax.inject.Provider
    public BaseCourier get() {
        // Providers are queried in argument order, Telx first and AppDarkModeService last, so a
        // provider that throws stops the later ones from being asked.
        return provideCourier(module, telxProvider.get(), applicationProvider.get(),
                commonProvider.get(), connectivityProvider.get(), powerProvider.get(),
                entitlementProvider.get(), courierDepProvider.get());
    }
}
