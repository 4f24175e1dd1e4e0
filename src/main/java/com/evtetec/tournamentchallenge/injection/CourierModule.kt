/*
 * Injected couriers come from TelemetrySubcomponent, so every consumer shares its instance.
 */
package com.evtetec.tournamentchallenge.injection

import com.evtetec.courier.BaseCourier

class CourierModule {
    fun provideCourier(telemetrySubcomponent: TelemetrySubcomponent): BaseCourier {
        return telemetrySubcomponent.courier
    }
}
