/*
 * Builds a factory that supports a single view model type, taken from the reified type parameter,
 * with the given provider lambda.
 */
@file:JvmName("ViewModelProviderFactoryBuilderKt")

package com.evtetec.mvi.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun <reified T : ViewModel> createMonoTypedViewModelFactory(
    noinline provider: () -> T
): ViewModelProvider.Factory {
    return ViewModelProviderFactoryBuilder()
        .add(T::class.java, provider)
        .build()
}
