/*
 * Holds an ad pod id and an optional pod URL string, both read-only.
 */
package com.jalvivik.androidmediaplugin.playio

class AdPod(val id: String, val getPodUrl: String?)
