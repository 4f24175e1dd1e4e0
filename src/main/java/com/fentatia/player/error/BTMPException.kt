/*
 * Wraps a playback failure with an optional numeric code and classifies it by searching its cause
 * chain for specific media, DRM and HTTP exception types, using the Throwable extensions in this
 * package. The public predicates combine private checks, so a caller can choose between an
 * HD-capped retry, reinitializing decoders, a general retry or reporting the error. The above-HD
 * test uses renderFormat, which comes from testRenderFormat when set and otherwise from a direct
 * ExoPlaybackException cause.
 */
package com.fentatia.player.error

import android.media.MediaCodec
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioSink
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.upstream.HttpDataSource

data class BTMPException(val code: Int = -1, override val message: String, override val cause: Throwable?) :
    Exception(message, cause) {

    /**
     * When non-null, renderFormat returns this instead of the cause's renderer format.
     */
    var testRenderFormat: Format? = null

    /*
    A MediaCodec.CryptoException counts as an HDCP error when its error code is one of:
        ERROR_INSUFFICIENT_OUTPUT_PROTECTION
        ERROR_UNSUPPORTED_OPERATION
        ERROR_INSUFFICIENT_SECURITY
    Otherwise a MediaCodec.CodecException while rendering a format above HD is treated as one too.
    * */
    private fun isHDCPException(): Boolean {
        // This is null when no CryptoException is in the chain, and null matches none of the three
        // codes, so the check falls through.
        val errorCode = findErrorType(MediaCodec.CryptoException::class.java)?.errorCode
        if (errorCode == MediaCodec.CryptoException.ERROR_INSUFFICIENT_OUTPUT_PROTECTION ||
            errorCode == MediaCodec.CryptoException.ERROR_UNSUPPORTED_OPERATION ||
            errorCode == MediaCodec.CryptoException.ERROR_INSUFFICIENT_SECURITY
        ) {
            return true
        }
        if (containsError(MediaCodec.CodecException::class.java)) {
            // Only a CodecException while rendering a format wider than 1280 and taller than 720
            // counts; with no known format this returns false.
            val queue = renderFormat
            if (queue != null) {
                if (queue.isAboveHD()) {
                    return true
                }
            }
        }
        return false
    }

    private fun isReclaimedDecoderCodecException() =
        findErrorType(MediaCodec.CodecException::class.java)?.errorCode ==
                MediaCodec.CodecException.ERROR_RECLAIMED


    /**
     * The two types may sit in different branches of the chain, such as separate members of a
     * CompositeException; the 403 must come from the first InvalidResponseCodeException found.
     */
    private fun isPlaybackQualityException(): Boolean {
        return containsError(DrmSession.DrmSessionException::class.java)
                && findErrorType(HttpDataSource.InvalidResponseCodeException::class.java)?.responseCode == 403
    }

    fun <T : Throwable> containsError(type: Class<T>) = (this as Throwable).containsError(type)
    fun <T : Throwable> findErrorType(type: Class<T>) = (this as Throwable).findErrorType(type)

    val renderFormat: Format?
        get() = testRenderFormat ?: (cause as? ExoPlaybackException)?.rendererFormat

    fun isRecoverable() = findErrorType(AudioSink.WriteException::class.java)?.isRecoverable == true
    fun isBehindLiveWindowException() = cause.let { it is ExoPlaybackException && it.type == ExoPlaybackException.TYPE_SOURCE && it.sourceException is BehindLiveWindowException }
    /**
     * Needs an IllegalStateException anywhere in the chain and the text in this exception's own
     * message, not in the nested one's.
     */
    fun playbackStuckBuffering() = find(IllegalStateException::class.java).firstOrNull() != null && message.contains("Playback stuck buffering and not loading")
    fun isCdnFailure() = containsError(HttpDataSource.HttpDataSourceException::class.java)

    fun isRecoverableHDCPException() = isHDCPException() || isPlaybackQualityException()
    fun isRecoverableDecoderCodecException(): Boolean =
        isReclaimedDecoderCodecException() || isTransientDecoderCodecException() || isVideoDecoderException()

    val formattedMessage: String
        get() {
            // With the default code -1 no prefix is added: message "x" gives "x", while code 404
            // gives "404 x".
            return if (code == -1) {
                "$message"
            } else {
                "$code $message"
            }
        }

    private fun isTransientDecoderCodecException(): Boolean {
        findErrorType(MediaCodec.CodecException::class.java)?.let {
            return it.isTransient
        } ?: return false
    }
}
