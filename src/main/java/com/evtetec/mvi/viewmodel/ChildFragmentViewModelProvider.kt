/*
 * Gives read-only access to view models already held by a fragment that a subclass finds from an
 * identifier. One ReadOnlyViewModelProvider is cached for each fragment store, keyed by the
 * store's hash code, and is dropped when that fragment's lifecycle reaches ON_DESTROY.
 */
package com.evtetec.mvi.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel

sealed class ChildFragmentViewModelProvider<I>(
  protected val fragmentManager: FragmentManager,
) {

  // Providers are cached per fragment view model store.
  private val providerCache = mutableMapOf<Int, ReadOnlyViewModelProvider>()

  protected abstract fun findFragment(identifier: I): Fragment?

  private fun viewModelProvider(identifier: I): ReadOnlyViewModelProvider? {
    val fragment = findFragment(identifier) ?: return null
    val key = fragment.viewModelStore.hashCode()
    // The observer is added only on a cache miss, so each cached store registers one removal
    // observer.
    return providerCache.getOrPut(key) {
      fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) providerCache.remove(key)
      })
      ReadOnlyViewModelProvider(fragment.viewModelStore)
    }
  }

  /**
   * Returns null if no fragment matches, and throws if that fragment's store lacks the view model.
   */
  operator fun <T : ViewModel> get(
    identifier: I,
    clazz: Class<T>
  ): T? = viewModelProvider(identifier)
    ?.get(clazz)

  inline operator fun <reified T : ViewModel> get(
    identifier: I
  ): T? = get(identifier, T::class.java)

}
