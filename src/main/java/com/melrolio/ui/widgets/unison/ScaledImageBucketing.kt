package com.melrolio.ui.widgets.unison

// This interface is used to support bucketing when requesting a scaled image from unison.
interface ScaledImageBucketing {

    /**
     * Maps a requested size to the nearest size bucket to use.
     */
    fun closestBucket(expectedSize: Int): Int
}
