/*
 * Contract for a fragment-level graph: it exposes the fragment, its arguments, its child fragment
 * manager and its saved state registry.
 */
package com.evtetec.dependencyinjection

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.savedstate.SavedStateRegistry

interface FragmentSubcomponent<T : Fragment> {

    fun fragment(): Fragment

    fun arguments(): Bundle

    fun childFragmentManager(): FragmentManager

    fun savedStateRegistry(): SavedStateRegistry
}
