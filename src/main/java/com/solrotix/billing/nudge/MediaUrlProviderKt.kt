/*
 * Scale placeholders for media URLs and the density suffixes that MediaUrlProvider puts in their
 * place.
 */
@file:JvmName("MediaUrlProviderKt")

package com.solrotix.billing.nudge

const val PLACEHOLDER: String = "@{scale}"
const val DTC_PLACEHOLDER: String = "{scale}"

const val MDPI: String = "-mdpi"
const val HDPI: String = "-hdpi"
const val XHDPI: String = "-xhdpi"
const val XXHDPI: String = "-xxhdpi"
const val XXXHDPI: String = "-xxxhdpi"
