/*
 * Exposes a static helper that asks CourierModule for a BaseCourier built from a
 * TelemetrySubcomponent and throws if the module returns null.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.courier.BaseCourier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AdapterCourierFactory implements Factory<BaseCourier> {
    public static BaseCourier provideCourierFromAdapter(CourierModule instance, TelemetrySubcomponent telemetry) {
        return Preconditions.checkNotNullFromProvides(instance.provideCourier(telemetry));
    }
}
