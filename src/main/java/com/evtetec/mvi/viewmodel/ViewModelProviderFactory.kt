/*
 * Creates view models by calling the lambda registered for the requested class.
 */
package com.evtetec.mvi.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class ViewModelProviderFactory constructor(
  private val map : Map<Class<out ViewModel>, () -> ViewModel>
): ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Lookup is by exact class, so an unregistered subclass throws IllegalArgumentException; cast
    // throws if the lambda returns another type.
    return map[modelClass]
      ?.invoke()
      ?.let(modelClass::cast)
      ?: throw IllegalArgumentException("Unsupported ViewModel type: $modelClass")
  }

}
