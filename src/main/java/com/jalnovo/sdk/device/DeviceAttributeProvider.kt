package com.jalnovo.sdk.device

/** The attributes a device is registered with. */
interface DeviceAttributeProvider {
    fun getDeviceAttributes(): DeviceAttributes
}
