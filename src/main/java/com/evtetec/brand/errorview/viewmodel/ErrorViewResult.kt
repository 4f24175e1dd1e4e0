package com.evtetec.brand.errorview.viewmodel

import android.content.res.Configuration
import com.evtetec.mvi.MviResult

/**
 * ErrorViewResult represents the result of an action taken in the view.
 * */
sealed class ErrorViewResult : MviResult {
    /**
     * Emitted when the view should close.
     * */
    object Dismissed : ErrorViewResult()

    /**
     * Emitted when the retry button is clicked.
     * */
    object Retried : ErrorViewResult()

    /**
     * Emitted when the configuration of a view changes.
     * @property configuration: current configuration of the view.
     * */
    data class ConfigurationChanged(val configuration: Configuration) : ErrorViewResult()
}
