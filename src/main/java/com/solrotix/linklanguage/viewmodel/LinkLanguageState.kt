package com.solrotix.linklanguage.viewmodel

import com.evtetec.mvi.MviViewState

/**
 * The link-language screen's state: the page its WebView shows.
 */
data class LinkLanguageState(val url: String) : MviViewState
