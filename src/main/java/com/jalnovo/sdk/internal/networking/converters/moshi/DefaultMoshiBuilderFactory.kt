/*
 * Builds a Moshi.Builder already set up with the lenient adapter factory and the device type
 * serializer.
 */
package com.jalnovo.sdk.internal.networking.converters.moshi

import com.squareup.moshi.Moshi

object DefaultMoshiBuilderFactory {

    fun newBuilderInstance(): Moshi.Builder = Moshi.Builder()
        .add(LenientAdapterFactory())
        .add(DeviceTypeAdapter())

}
