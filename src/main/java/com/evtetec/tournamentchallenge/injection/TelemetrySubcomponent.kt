/*
 * Exposes the telemetry objects, and a Builder produces an instance. CourierModule and
 * SubscriptionsModule read courier and breadCrumber from here.
 */
package com.evtetec.tournamentchallenge.injection

import com.evtetec.courier.BaseCourier
import com.evtetec.mvi.viewmodel.Breadcrumber
import com.evtetec.telx.AdapterRegistry
import com.evtetec.telx.ReceiverRegistry

interface TelemetrySubcomponent {
    val telxEventTracker: ReceiverRegistry

    val courier: BaseCourier

    val telemetryTracker: AdapterRegistry

    val breadCrumber: Breadcrumber

    interface Builder {
        fun build(): TelemetrySubcomponent
    }
}
