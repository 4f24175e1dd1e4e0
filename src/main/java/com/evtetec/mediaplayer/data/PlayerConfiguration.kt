package com.evtetec.mediaplayer.data

import android.os.Parcel
import android.os.Parcelable
import java.util.concurrent.TimeUnit

/**
 *  Configuration for the player.
 *  @param [initiallyMuted] sets the initial volume state when your movie launches.
 *  @param [autoHideControlsTimeSeconds] controls how long until the Player hides the controls.
 *  @param [gestureSetting] enabled/disables the gesture skip feature.
 *  @param [seekBarTickRateMs] defines the tick rate for the seekbar progress handler.
 *  @param [slideFadeAnimationMs] defines the slide/fade animation time.
 *  @param [enableChromecast] enables or disables chromecasting within the player.
 *  @param [shouldRequestAudioFocus] requests audio focus or not.
 *  @param [shouldToggleSystemBars] hides or shows the system UI bars.
 *  @param [enableDebugLogs] enables or disables debug logs.
 *  @param [prestitialAdTimeoutSeconds] defines the timeout for prestitial ad play time.
 */
data class PlayerConfiguration(
    val applicationName: String,
    val initiallyMuted: Boolean = false,
    val autoHideControlsTimeSeconds: Long = 5,
    val gestureSetting: GestureSetting = GestureSetting(),
    val seekBarTickRateMs: Long = TimeUnit.SECONDS.toMillis(1),
    val shouldRequestAudioFocus: Boolean = false,
    val shouldToggleSystemBars: Boolean = false,
    val enableDebugLogs: Boolean = false,
    val slideFadeAnimationMs: Long = 250,
    val enableChromecast: Boolean = false,
    val prestitialAdTimeoutSeconds: Long = 10
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes, with Booleans as Ints and durations as
     * Longs. GestureSetting is read inline from this same parcel, using up its two Ints before
     * seekBarTickRateMs. A null applicationName would throw here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readLong(),
        GestureSetting.createFromParcel(parcel),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readLong()
    )

    /**
     * Keep this in step with the Parcel constructor, because a field added at a different position
     * in either place shifts and misreads every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(applicationName)
        out.writeInt(if (initiallyMuted) 1 else 0)
        out.writeLong(autoHideControlsTimeSeconds)
        // Writes the nested setting's two Ints in place with no marker, so the constructor must
        // read them back at exactly this point.
        gestureSetting.writeToParcel(out, flags)
        out.writeLong(seekBarTickRateMs)
        out.writeInt(if (shouldRequestAudioFocus) 1 else 0)
        out.writeInt(if (shouldToggleSystemBars) 1 else 0)
        out.writeInt(if (enableDebugLogs) 1 else 0)
        out.writeLong(slideFadeAnimationMs)
        out.writeInt(if (enableChromecast) 1 else 0)
        out.writeLong(prestitialAdTimeoutSeconds)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PlayerConfiguration> {
        override fun createFromParcel(parcel: Parcel): PlayerConfiguration {
            return PlayerConfiguration(parcel)
        }

        override fun newArray(size: Int): Array<PlayerConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
