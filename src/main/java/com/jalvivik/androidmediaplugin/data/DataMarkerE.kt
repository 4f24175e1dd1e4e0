/*
 * Declares an interface with no members that other types can implement.
 */
package com.jalvivik.androidmediaplugin.data

interface DataMarkerE
