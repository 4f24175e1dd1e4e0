/*
 * Gives a BaseDustClientData view that delegates every property to the receiver but reports a
 * device carrying the given platform id.
 */
@file:JvmName("BaseDustClientDataKt")

package com.jalnovo.sdk.internal.telemetry.dust

fun BaseDustClientData.updateDustDevice(platformId: String?): BaseDustClientData {
    return object : BaseDustClientData {
        override val correlationIds: Map<String, String>
            get() = this@updateDustDevice.correlationIds
        /**
         * Rebuilt on each read from the receiver's current device, so each access returns a new
         * Device.
         */
        override val device: BaseDustClientData.Device
            get() = this@updateDustDevice.device.withPlatformId(platformId)

        override val application: BaseDustClientData.Application
            get() = this@updateDustDevice.application

        override val sdk: BaseDustClientData.Sdk
            get() = this@updateDustDevice.sdk
    }
}
