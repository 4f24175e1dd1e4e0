package com.evtetec.mvi.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * This class performs a retrieval of a lambda from a map by using the class type as a key.
 */
internal class MapViewModelFactory(
    private val factories: Map<Class<out ViewModel>, () -> ViewModel>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches the exact class only; a subclass or superclass of a registered key is not found.
        val viewModelFactory = factories[modelClass]

        // The lambda runs again on every create. cast throws if it returns another type.
        return viewModelFactory?.let { modelClass.cast(it()) } ?: throw IllegalArgumentException("Unsupported ViewModel type: $modelClass")
    }
}
