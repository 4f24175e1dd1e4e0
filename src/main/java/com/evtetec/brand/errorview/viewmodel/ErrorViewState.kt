package com.evtetec.brand.errorview.viewmodel

import com.evtetec.brand.errorview.ErrorName
import com.evtetec.mvi.MviViewState

/**
 * Represents the state of ErrorView UI at any point in time
 * */
data class ErrorViewState(
        val errorDescription: String,
        val initializationError: ErrorName,
        val errorCode: String,
        val playServicesResult: Int? = null,
        val darkMode: Boolean? = null) : MviViewState
