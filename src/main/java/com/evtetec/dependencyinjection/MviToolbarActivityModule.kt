/*
 * Generic binding module that exposes a concrete activity T as MviToolbarActivity<*> and inherits
 * bindings for its AppCompat, Activity and FragmentActivity supertypes.
 */
package com.evtetec.dependencyinjection

import com.evtetec.mvi.MviToolbarActivity

import dagger.Binds
import dagger.Module

@Module
interface MviToolbarActivityModule<T : MviToolbarActivity<*>> : TypedAppCompatActivityBindingModule<T> {

    @Binds
    fun provideMviToolbarActivity(activity: T): MviToolbarActivity<*>

}
