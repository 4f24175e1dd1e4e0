package com.jalvivik.androidmediaplugin.data

/** The timeline an asset session is started with. */
interface AssetTimeline
