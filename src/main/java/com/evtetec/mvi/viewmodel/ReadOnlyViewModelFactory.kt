package com.evtetec.mvi.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The purpose of this class is to supply a view model factory that throws an error when view
 * model creation is attempted.
 */
class ReadOnlyViewModelFactory : ViewModelProvider.Factory {
    /**
     * error throws IllegalStateException. canonicalName is null for anonymous and local classes.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = error("Attempted to obtain a view model for class: ${modelClass.canonicalName} in a read only context.")
}
