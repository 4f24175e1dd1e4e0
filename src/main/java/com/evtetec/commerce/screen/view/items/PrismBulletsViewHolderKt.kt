/*
 * Duration in milliseconds of each slide in a bullet change animation.
 */
@file:JvmName("PrismBulletsViewHolderKt")

package com.evtetec.commerce.screen.view.items

internal const val DURATION = 100L
