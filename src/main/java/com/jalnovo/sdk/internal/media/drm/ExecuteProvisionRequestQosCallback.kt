/*
 * QoS callback with the same four-argument shape the provision transformers invoke. It does
 * nothing with any argument.
 */
package com.jalnovo.sdk.internal.media.drm

import okhttp3.Request

internal object ExecuteProvisionRequestQosCallback : (
        okhttp3.Response?,
        Throwable?,
        Request?,
        ByteArray?
) -> Unit {

    override fun invoke(response: okhttp3.Response?, error: Throwable?, request: Request?, data: ByteArray?) {}
}
