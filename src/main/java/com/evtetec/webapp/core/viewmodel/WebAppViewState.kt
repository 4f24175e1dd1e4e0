/*
 * Immutable screen state that the reducer copies for each result; webAppEngine is null until an
 * Initialize result sets it, unless the default state supplies one.
 */
package com.evtetec.webapp.core.viewmodel

import com.evtetec.mvi.MviViewState
import com.evtetec.webapp.core.engine.WebAppEngine

data class WebAppViewState(
    val webAppEngine: WebAppEngine?,
    val showErrorDialog: Boolean = false,
    val loading: Boolean,
    val refresh: Boolean,
    val isDarkModeEnabled: Boolean,
    val viewInForeground: Boolean = false,
    val keepScreenOn: Boolean = false,
) : MviViewState
