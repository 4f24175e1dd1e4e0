/*
 * Dagger module built around one fragment instance. It meets FragmentSubcomponent by handing out
 * that fragment and the values read from it at the time of each request.
 */
package com.evtetec.dependencyinjection

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.savedstate.SavedStateRegistry
import dagger.Module
import dagger.Provides

@Module
abstract class FragmentModule<T : Fragment>(
    private val fragment: T
) : FragmentSubcomponent<T> {

    @Provides
    override fun fragment(): Fragment = fragment

    /**
     * A fragment with no arguments yields Bundle.EMPTY, so injection never receives null.
     */
    @Provides
    override fun arguments(): Bundle = fragment.arguments ?: Bundle.EMPTY

    @Provides
    override fun childFragmentManager(): FragmentManager = fragment.childFragmentManager

    @Provides
    override fun savedStateRegistry(): SavedStateRegistry = fragment.savedStateRegistry
}
