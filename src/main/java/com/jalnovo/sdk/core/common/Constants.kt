/*
 * Shared string constants, each value being its constant's name in lowercase.
 */
package com.jalnovo.sdk.core.common

const val HANDSET = "handset"
const val ANDROID = "android"
const val TV = "tv"
const val GOOGLE = "google"
const val AMAZON = "amazon"
