package com.fentatia.player.services.mediadrm

/**
 * Null means the state is not known, shown as UNKNOWN or NONE.
 */
internal fun Boolean?.toActivationState() = when (this) {
    true -> "ENABLED"
    false -> "DISABLED"
    else -> "UNKNOWN"
}

internal fun Boolean?.toConnectedState() = when (this) {
    true -> "CONNECTED"
    false -> "DISCONNECTED"
    else -> "NONE"
}
