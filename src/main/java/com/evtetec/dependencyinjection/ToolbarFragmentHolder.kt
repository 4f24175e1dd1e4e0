/*
 * Adds a binding that exposes the fragment as an MviToolbarFragment, the type ToolbarModule needs
 * to build its ToolbarHelper.
 */
package com.evtetec.dependencyinjection

import com.evtetec.mvi.MviToolbarFragment
import dagger.Provides

abstract class ToolbarFragmentHolder<T : MviToolbarFragment<*>>(fragment: T) : FragmentHolder<T>(fragment) {

    @Provides
    fun asToolbarFragment(fragment: T) : MviToolbarFragment<*> {
        return fragment
    }


}
