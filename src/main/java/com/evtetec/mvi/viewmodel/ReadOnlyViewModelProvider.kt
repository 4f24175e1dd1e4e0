/*
 * Returns only view models already in the given store; asking for a missing one throws.
 */
package com.evtetec.mvi.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class ReadOnlyViewModelProvider(
  store: ViewModelStore
) : ViewModelProvider(
  store,
  ReadOnlyViewModelProviderFactory()
)
