package com.jalvivik.androidmediaplugin

/*
Interstitial is used to schedule and look up an InterstitialSession.
* */
class Interstitial
