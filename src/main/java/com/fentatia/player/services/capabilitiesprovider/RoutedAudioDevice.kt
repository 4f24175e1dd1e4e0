package com.fentatia.player.services.capabilitiesprovider

import android.app.Application
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioCapabilities
import com.google.android.exoplayer2.util.MimeTypes
import javax.inject.Inject

/**
 * The audio output the device routes to now (speaker, HDMI, ...): whether it can take an audio
 * format as it is (a passthrough encoding such as AC-3 / E-AC-3 / DTS). PCM is always taken.
 */
class RoutedAudioDevice @Inject constructor(private val application: Application) {
    fun supportsFormat(format: Format): Boolean {
        val mimeType = format.sampleMimeType ?: return true
        val encoding = MimeTypes.getEncoding(mimeType, format.codecs)
        if (encoding == C.ENCODING_INVALID || encoding == C.ENCODING_PCM_16BIT) return true
        return AudioCapabilities.getCapabilities(application).supportsEncoding(encoding)
    }
}
