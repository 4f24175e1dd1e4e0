/*
 * Searches a throwable's cause chain for exceptions of a given type, descending into the members
 * of an RxJava CompositeException. Audio and video decoder failure checks are built on that
 * search, together with an above-HD format test, and BTMPException delegates its lookups here.
 */
@file:JvmName("BTMPExceptionKt")

package com.fentatia.player.error

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioSink
import com.google.android.exoplayer2.mediacodec.MediaCodecDecoderException
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.video.MediaCodecVideoDecoderException
import io.reactivex.exceptions.CompositeException

internal fun <T : Throwable> Throwable.containsError(type: Class<T>) =
    findErrorType(type) != null

internal fun <T : Throwable> Throwable.findErrorType(type: Class<T>): T? =
    find(type).firstOrNull()

// Walks the cause chain, expanding composite exceptions, and collects every throwable of the given type.
fun <T : Throwable> Throwable.find(type: Class<T>): List<T> =
    when {
        // A match is returned at once, so the matched throwable's own causes are not searched
        // further.
        type.isAssignableFrom(this::class.java) -> listOf(this as T)
        this is CompositeException -> exceptions.flatMap { it.find(type) }
        cause != null -> cause!!.find(type)
        else -> emptyList()
    }

/**
 * Elvis binds tighter than ||, so each nullable mime-type check defaults to false on its own; only
 * the first DecoderInitializationException and the first MediaCodecDecoderException found are
 * tested.
 */
fun Throwable.isAudioDecoderException(): Boolean {
    return (containsError(AudioSink.InitializationException::class.java)
            || find(MediaCodecRenderer.DecoderInitializationException::class.java).firstOrNull()?.mimeType?.let {
        MimeTypes.isAudio(it)
    } ?: false
            || find(MediaCodecDecoderException::class.java).firstOrNull()?.codecInfo?.mimeType?.let {
        MimeTypes.isAudio(it)
    } ?: false)
}

fun Throwable.isVideoDecoderException() =
    find(MediaCodecRenderer.DecoderInitializationException::class.java).firstOrNull()?.mimeType?.let {
        MimeTypes.isVideo(
            it
        )
    } ?: false
            || containsError(MediaCodecVideoDecoderException::class.java)

/**
 * Both sides must exceed the limit: 1920x1080 is above HD, but 1280x720 and 1920x720 are not.
 */
internal fun Format.isAboveHD() = width > 1280 && height > 720
