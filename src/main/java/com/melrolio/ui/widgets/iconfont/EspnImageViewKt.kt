/*
 * Zero corner radius in pixels, the default that skips rounding entirely.
 */
@file:JvmName("EspnImageViewKt")

package com.melrolio.ui.widgets.iconfont

internal const val ZERO_CORNER_RADIUS = 0f
