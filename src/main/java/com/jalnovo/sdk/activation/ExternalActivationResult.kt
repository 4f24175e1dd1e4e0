package com.jalnovo.sdk.activation

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The results of an attempt to activate a device using a Token that references
 * an external activation. If the access has been granted temporary default access.
 *
 * @property temporaryAccessGranted True if the device has been granted temprorary acess.  Useful
 *     when you want to know if the devvice is fully activated or just in temprorary access mode.
 *
 * @property resultStatus Whether the device has been granted temporary default access or not.
 *
 * @property error An error encountered from the last attempt to activate a device with external authentication.
 */
@Keep
@JsonClass(generateAdapter = true)
public data class ExternalActivationResult(
    internal val refreshAccessToken: Boolean,
    public val resultStatus: TemporaryDefaultAccessActivationStatus,
    public val error: Throwable? = null
) {

    /**
     * Derived from resultStatus and not a constructor parameter, so the generated adapter neither
     * reads nor writes it. Only the two WithTda statuses give true; activationSucceeded gives
     * false.
     */
    public val temporaryAccessGranted: Boolean
        get() {
            return when (resultStatus) {
                TemporaryDefaultAccessActivationStatus.activationRetryingWithTda,
                TemporaryDefaultAccessActivationStatus.activationFailedWithTda -> true
                else -> false
            }
        }
}
