/*
 * Creates the telemetry core and the courier built on it. A Telx instance is made around a
 * kill-switch filter, and its receiver and adapter registries are read from the instance passed
 * in, so both share that filter. The root courier combines a Telx with device, connectivity,
 * power, entitlement and dark mode services.
 */
package com.evtetec.tournamentchallenge.injection

import android.app.Application
import com.evtetec.ConnectivityService
import com.evtetec.AppDarkModeService
import com.evtetec.PowerService
import com.evtetec.common.DeviceInfo2
import com.evtetec.courier.BaseCourier
import com.evtetec.mvi.viewmodel.Breadcrumber
import com.evtetec.telx.AdapterRegistry
import com.evtetec.telx.ContextChain
import com.evtetec.telx.Event2
import com.evtetec.telx.ReceiverRegistry
import com.evtetec.telx.Telx
import com.evtetec.tournamentchallenge.application.telemetry.createRootCourier
import com.solrotix.billing.BaseUserEntitlementManager
import io.reactivex.Single

class TelxModule2 {

    fun createTelxCourier(telx: Telx,
                          application: Application,
                          deviceInfo: DeviceInfo2,
                          connectivityService: ConnectivityService,
                          powerService: PowerService,
                          baseUserEntitlementManager: BaseUserEntitlementManager,
                          darkModeService: AppDarkModeService): BaseCourier {
        // The root courier is built from device, connectivity, power, entitlement and dark mode
        // state. The dark mode state comes from the AppDarkModeService instance.
        return createRootCourier(telx,
                                 application,
                                 deviceInfo,
                                 connectivityService,
                                 powerService,
                                 baseUserEntitlementManager,
                                 darkModeService)
    }

    /**
     * The Single is passed through without being subscribed here, so its value is not read when
     * Telx is built.
     */
    fun createTelx(telxKillSwitch: Single<Boolean>): Telx {
        // The same kill switch applies to every event and context
        return Telx(Telx.EventFilter { _: Event2, _: ContextChain -> telxKillSwitch })
    }

    /**
     * Returns the receivers of the given Telx instance; getTelxSessionSource returns the adapters
     * of that same instance.
     */
    fun getTelxContext(telx: Telx): ReceiverRegistry {
        return telx.receivers
    }

    fun getTelxSessionSource(telx: Telx): AdapterRegistry {
        return telx.adapters
    }

    /**
     * Returns the given Breadcrumber unchanged, so callers get that same instance.
     */
    fun provideBreadCrumber(breadCrumber: Breadcrumber): Breadcrumber {
        return breadCrumber
    }

}
