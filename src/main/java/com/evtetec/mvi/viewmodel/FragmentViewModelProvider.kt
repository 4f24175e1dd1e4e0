package com.evtetec.mvi.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel

/**
 * Subclasses only map an identifier to a fragment. Both lookups return null when no fragment
 * matches, and getViewModel throws for a ViewModel not already in that fragment's store.
 */
sealed class FragmentViewModelProvider<I: Any>(
    val fragmentManager: FragmentManager,
) {

    /**
     * One provider per store, keyed by the store's hashCode and kept for the life of this object.
     */
    private val viewModelStoreCache = mutableMapOf<Int, StoreViewModelProvider>()

    /**
     * This method returns an instance of the ViewModel specified in the generic type.
     *
     * This ViewModel belongs to the Fragment found for the given identifier, or is null if no
     * such Fragment exists.
     */
    fun <T : ViewModel> getViewModel(identifier: I, clazz: Class<T>): T? = getViewModelStoreProvider(identifier)?.get(clazz)

    /**
     * This method returns an [StoreViewModelProvider] for the fragment which will be used to derive
     * the view model. Usually you will want to call the [getViewModel] method, but it
     * may be necessary to provide access to the provider directly.
     */
    fun getViewModelStoreProvider(identifier: I): StoreViewModelProvider? = findFragment(identifier)?.let {
        // A store seen before gets its cached provider back instead of a new one.
        viewModelStoreCache.getOrPut(it.viewModelStore.hashCode()) {
            StoreViewModelProvider(it.viewModelStore)
        }
    }

    abstract fun findFragment(identifier: I): Fragment?
}
