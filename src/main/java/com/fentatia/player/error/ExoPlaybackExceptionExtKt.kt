/*
 * Logs a decoder initialization failure from an ExoPlaybackException through Timber and does
 * nothing for other renderer exception types. The message depends on whether a codec was chosen.
 * With a codec name it reports the failed initialization and, for a CodecException cause, its
 * recoverable and transient flags. Without a name it reports a decoder query error, a missing
 * secure decoder or a missing decoder for the mime type.
 */
@file:JvmName("ExoPlaybackExceptionExtKt")

package com.fentatia.player.error

import android.media.MediaCodec
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import timber.log.Timber

fun ExoPlaybackException.logRendererError() {
    (rendererException as? MediaCodecRenderer.DecoderInitializationException)?.also {
        val msg = it.codecInfo?.name?.let { name ->
            when (it.cause) {
                is MediaCodec.CodecException -> "Error initializing decoder $name isRecoverable:${(it.cause as MediaCodec.CodecException).isRecoverable} isTransient:${(it.cause as MediaCodec.CodecException).isTransient} "
                else -> "Error initializing decoder $name"
            }
        } ?: run {
            when {
                it.cause is MediaCodecUtil.DecoderQueryException -> "Error querying decoders"
                it.secureDecoderRequired -> "No secure Decoder ${it.mimeType}"
                else -> "No Decoder for ${it.mimeType}"
            }
        }

        Timber.e(it, msg)
    }
}
