/*
 * Configures a Link.Builder to send a POST request to the license URL given at construction.
 */
package com.jalnovo.sdk.internal.media.drm

import com.jalvivik.core.networking.Link

import kotlin.jvm.functions.Function1

internal class ProvisionPlayReadyLinkBuilder(private val licenseUrl: String) :
    Function1<Link.Builder, Unit> {
    override fun invoke(builder: Link.Builder) {
        builder.url(licenseUrl)
        builder.method("POST")
    }
}
