package com.jalnovo.sdk.activation

import androidx.annotation.Keep

/**
 * The status of whether a device has been granted temprorary acess.
 *
 * @property activationSucceeded Indicates that the device has been fully activated.
 *
 * @property activationRetryingWithTda Indicates activation failed and is trying again.
 *     Granting temporary access while the attempts to activate the device continue.
 *
 * @property activationRetryingWithoutTda Indicates activation failed and is trying again
 *     Without the temporary access grant. When a device is activated without temporary access it will only
 *     have demo content access until the error can be resolved.
 *
 * @property activationFailedWithTda Activation has failed and will never be attempted again.
 *     Temporary default access was still granted to consume limited content.
 *
 * @property activationFailedWithoutTda Activation has failed and temporary access was not granted.
 *     limiting content to only demo content.
 */
@Keep
public enum class TemporaryDefaultAccessActivationStatus {
    /**
     * If read through Moshi's built-in enum adapter, constants map to JSON by name, so renaming
     * one changes the wire format. ExternalActivationResult.temporaryAccessGranted treats only the
     * two WithTda constants as granted.
     */
    activationSucceeded,
    activationRetryingWithTda,
    activationRetryingWithoutTda,
    activationFailedWithTda,
    activationFailedWithoutTda
}
