/*
 * ViewModelProvider over an existing store. It returns only models already in it, because creating
 * a missing one throws.
 */
package com.evtetec.mvi.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class StoreViewModelProvider internal constructor(store: ViewModelStore) :
    ViewModelProvider(store, ReadOnlyViewModelFactory())
