/*
 * ActionBar presets that switch the Up arrow and the title display on or off.
 */
package com.evtetec.mvi.view.helper.activity

import androidx.appcompat.app.ActionBar

/**
 * Shows the Up arrow and hides the title.
 */
internal fun ActionBar.setupWithUpNavigation() {
    setDisplayHomeAsUpEnabled(true)
    setDisplayShowTitleEnabled(false)
}

internal fun ActionBar.setupWithUpNavigationAndTitle() {
    setDisplayHomeAsUpEnabled(true)
    setDisplayShowTitleEnabled(true)
}

/**
 * Hides both the Up arrow and the title.
 */
internal fun ActionBar.setupWithUpNoNavigationAndTitle() {
    setDisplayHomeAsUpEnabled(false)
    setDisplayShowTitleEnabled(false)
}
