/*
 * Pairs an id string with a string-to-string map, compared by value as a data class.
 */
package com.jalvivik.androidmediaplugin.data

data class DateRange(val id: String, val map: Map<String, String>)
