package com.evtetec.tournamentchallenge.viewmodel

import com.evtetec.mvi.MviViewState
import com.evtetec.tournamentchallenge.enums.MainActivityDialog

/**
 * Keeps track of all fragment content types that are mapped to the MainActivity view.
 *
 * @property contentTypesVisible Any content type mapped to the MainActivity.
 * @property contentTypesHidden Content types that are currently hidden.
 * @property isLoading Whether content is loading.
 */

data class MainActivityViewState(
    val contentTypesVisible: List<FragmentContent> = emptyList(),
    val contentTypesHidden: List<FragmentContent> = emptyList(),
    val dialog: MainActivityDialog? = null,
    val isLoading: Boolean = false,
    val initializing: Boolean = true
) : MviViewState {
    /**
     * Returns the front of contentTypesVisible, or null while nothing is shown (the default).
     */
    val firstContentType: FragmentContent?
        get() = contentTypesVisible.firstOrNull()
}
