package com.evtetec.player.data

import android.os.Parcelable

/**
 * Marker interface for media types that can be written to a Parcel.
 */
interface MediaParcelable : Parcelable
