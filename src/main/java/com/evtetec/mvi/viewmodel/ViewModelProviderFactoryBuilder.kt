/*
 * Collects one provider lambda for each view model class, then builds a factory from a snapshot of
 * them.
 */
package com.evtetec.mvi.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelProviderFactoryBuilder {

  private val map = mutableMapOf<Class<out ViewModel>, () -> ViewModel>()

  inline fun <reified T : ViewModel> add(
    noinline provider: () -> T
  ): ViewModelProviderFactoryBuilder = add(T::class.java, provider)

  fun <T : ViewModel> add(
    clazz: Class<T>,
    provider: () -> T
  ): ViewModelProviderFactoryBuilder = apply {
    // Adding the same class twice throws IllegalArgumentException.
    require(clazz !in map) { "ViewModel provider already exists for ${clazz.canonicalName}" }
    map[clazz] = provider
  }

  fun build(): ViewModelProvider.Factory {
    // toMap copies the entries, so later add calls don't change factories already built.
    return ViewModelProviderFactory(map.toMap())
  }

}
