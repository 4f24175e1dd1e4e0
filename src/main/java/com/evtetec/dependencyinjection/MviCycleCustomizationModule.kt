/*
 * Holds MVI cycle options, defaulting to a freshly constructed MviCycleOptions.
 */
package com.evtetec.dependencyinjection

import com.evtetec.mvi.MviCycleOptions

internal data class MviCycleCustomizationModule(val mviCycleCustomization: MviCycleOptions = MviCycleOptions())
