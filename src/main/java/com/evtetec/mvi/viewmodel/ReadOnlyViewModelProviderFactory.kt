/*
 * Its create always throws IllegalStateException naming the class, so a provider using this
 * factory never builds view models and only returns ones already stored.
 */
package com.evtetec.mvi.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class ReadOnlyViewModelProviderFactory: ViewModelProvider.Factory {
  override fun <T : ViewModel> create(
    modelClass: Class<T>
  ): T {
    throw IllegalStateException(
      "Attempted to obtain a view model for class: ${modelClass.canonicalName} in a read only context."
    )
  }
}
