package com.jalnovo.sdk.orchestration.internal.disney

/**
 * The flow in which an off-device grant is redeemed: the user signs in to an existing account or
 * registers a new one on the other device. Sent by name.
 */
enum class OffDeviceRedemptionFlow {
    Login,
    Registration
}
