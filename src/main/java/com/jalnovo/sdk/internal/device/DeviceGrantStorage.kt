package com.jalnovo.sdk.internal.device

import com.jalnovo.sdk.internal.core.Storage
import com.jalnovo.sdk.orchestration.disney.DeviceGrant

/** The storage key of the device grant a GraphQL response's SDK extension hands out. */
internal const val KEY_DEVICE_GRANT = "device_grant"

/**
 * Stores the device grant, replacing any stored before.
 */
internal fun saveDeviceGrant(storage: Storage, deviceGrant: DeviceGrant) {
    storage.save(KEY_DEVICE_GRANT, deviceGrant, DeviceGrant::class.java)
}
