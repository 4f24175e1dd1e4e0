/*
 * Integer constants matching positions in the cast notification action list.
 */
@file:JvmName("ChromecastOptionProviderKt")

package com.solrotix.droid.tc.chromecast

const val STOP_CASTING_ACTION = 2

const val TOGGLE_PLAYBACK_ACTION = 1
