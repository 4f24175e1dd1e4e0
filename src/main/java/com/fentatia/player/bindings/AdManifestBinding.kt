/*
 * Exposes Bindings.onAdManifest as a Kotlin function that forwards each ExoPlayer HLS manifest it
 * receives.
 */
package com.fentatia.player.bindings

import com.google.android.exoplayer2.source.hls.HlsManifest

internal class AdManifestBinding(private val bindings: Bindings) : Function1<HlsManifest, Unit> {
    override fun invoke(p1: HlsManifest) = bindings.onAdManifest(p1)
}
