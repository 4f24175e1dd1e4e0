/*
 * Collects one provider lambda per ViewModel class and freezes them into a MapViewModelFactory.
 * Lookup uses the exact requested class, so a subclass does not match a registered parent.
 */
package com.evtetec.mvi.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A builder pattern solution for assembling [ViewModelProvider.Factory] instances.
 *
 * [ViewModelProvider.KeyedFactory] and [ViewModelProvider.AndroidViewModelFactory] are not supported.
 */
public class ViewModelFactoryBuilder {
    private val factories = mutableMapOf<Class<out ViewModel>, () -> ViewModel>()

    public fun <T : ViewModel> put(clazz: Class<T>, provider: () -> T): ViewModelFactoryBuilder {
        // A second put for the same class throws IllegalArgumentException.
        require(!factories.containsKey(clazz)) { "ViewModel provider already exists for ${clazz.canonicalName}" }
        factories[clazz] = provider
        return this
    }

    /**
     * toMap copies the registrations, so later puts leave factories that were already built
     * unchanged.
     */
    public fun build(): ViewModelProvider.Factory = MapViewModelFactory(factories.toMap())
}
