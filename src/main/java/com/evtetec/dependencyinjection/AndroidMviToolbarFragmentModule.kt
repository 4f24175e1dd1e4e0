/*
 * Extends the fragment bindings so that the typed fragment can also be injected as a plain
 * MviToolbarFragment.
 */
package com.evtetec.dependencyinjection

import com.evtetec.mvi.MviToolbarFragment
import dagger.Module
import dagger.Provides

@Module
abstract class AndroidMviToolbarFragmentModule<T : MviToolbarFragment<*>>(
    fragment: T
) : FragmentModule<T>(fragment) {

    @Provides
    fun provideMviToolbarFragment(fragment: T): MviToolbarFragment<*> = fragment
}
