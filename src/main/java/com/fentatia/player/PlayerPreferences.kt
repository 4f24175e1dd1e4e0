package com.fentatia.player

import android.content.Context
import android.content.SharedPreferences

/**
 * The viewer's choices that outlive one playback: whether captions are on and the preferred audio
 * and subtitle languages. Kept in the player's own shared preferences.
 */
open class PlayerPreferences(private val preferences: SharedPreferences) {

    constructor(context: Context) : this(context.getSharedPreferences(NAME, Context.MODE_PRIVATE))

    @get:JvmName("areCaptionsEnabled")
    var captionsEnabled: Boolean
        get() = preferences.getBoolean(KEY_CAPTIONS_ENABLED, false)
        set(value) = preferences.edit().putBoolean(KEY_CAPTIONS_ENABLED, value).apply()

    var preferredAudioLanguage: String?
        get() = preferences.getString(KEY_AUDIO_LANGUAGE, null)
        set(value) = preferences.edit().putString(KEY_AUDIO_LANGUAGE, value).apply()

    var preferredSubtitleLanguage: String?
        get() = preferences.getString(KEY_SUBTITLE_LANGUAGE, null)
        set(value) = preferences.edit().putString(KEY_SUBTITLE_LANGUAGE, value).apply()

    companion object {
        const val NAME = "com.fentatia.player.preferences"
        private const val KEY_CAPTIONS_ENABLED = "captionsEnabled"
        private const val KEY_AUDIO_LANGUAGE = "preferredAudioLanguage"
        private const val KEY_SUBTITLE_LANGUAGE = "preferredSubtitleLanguage"
    }
}
