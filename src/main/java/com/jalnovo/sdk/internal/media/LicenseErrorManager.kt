package com.jalnovo.sdk.internal.media

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.plugin.Extension

/**
 * An extension for handling license errors.
 */
internal interface LicenseErrorManager : Extension {
    /**
     * Handle a license error.
     *
     * @param mediaId ID of the media
     * @param throwable the throwable that was raised
     * @param reason the error reason
     */
    fun handleDRMErrors(transaction: ServiceTransaction, mediaId: String, throwable: Throwable, reason: String)
}
