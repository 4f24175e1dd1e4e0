/*
 * Exposes a given ViewModelStore, or a new empty one by default, as a ViewModelStoreOwner.
 */
package com.evtetec.tournamentchallenge.application

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TcViewModelStoreOwner(override val viewModelStore: ViewModelStore = ViewModelStore()) : ViewModelStoreOwner
