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
     * Returns the front of contentTypesVisible. List.first() throws NoSuchElementException on an
     * empty list, and empty is the default, so read this only once content is shown.
     */
    val firstContentType: FragmentContent
        get() = contentTypesVisible.first()
}
