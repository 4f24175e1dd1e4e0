package com.jalvivik.androidmediaplugin

import com.jalvivik.androidmediaplugin.data.InterstitialType
import com.jalvivik.androidmediaplugin.data.Marker

/*
Interstitial is used to schedule and look up an InterstitialSession.
* */
class Interstitial(val type: InterstitialType, val startMs: Long, val index: Int, val tag: Marker? = null)
