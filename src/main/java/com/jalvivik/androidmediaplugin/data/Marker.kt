/*
 * Holds a mutable id and Long time, both defaulted so it can be built without arguments.
 */
package com.jalvivik.androidmediaplugin.data

data class Marker(
    var id: String = "",
    var time: Long = 0L
)
