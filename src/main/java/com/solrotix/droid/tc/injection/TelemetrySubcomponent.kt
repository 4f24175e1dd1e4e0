/*
 * Dagger subcomponent in TelemetryScope that exposes the objects built by TelemetryModule; the
 * application module reads telx() from it to root the application Courier, and its builder takes
 * no arguments.
 */
package com.solrotix.droid.tc.injection

import com.evtetec.courier.Courier
import com.evtetec.mvi.viewmodel.BreadCrumber
import com.evtetec.telx.AdapterManager
import com.evtetec.telx.ReceiverManager
import com.evtetec.telx.Telx
import dagger.Subcomponent

@TelemetryScope
@Subcomponent(modules = [TelemetryModule::class])
interface TelemetrySubcomponent {
    @TelemetryModulePrivate
    fun adapterManager(): AdapterManager

    fun breadCrumber(): BreadCrumber

    @TelemetryModulePrivate
    fun receiverManager(): ReceiverManager

    fun rootCourier(): Courier

    fun telx(): Telx

    @Subcomponent.Builder
    interface Builder {

        fun build(): TelemetrySubcomponent
    }
}
