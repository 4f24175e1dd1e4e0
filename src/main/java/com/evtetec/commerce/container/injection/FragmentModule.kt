/*
 * Derives the fragment's arguments and hosting activity from the CommerceContainerFragment in the
 * graph, and builds the container subcomponent from that same fragment.
 */
package com.evtetec.commerce.container.injection

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.evtetec.commerce.container.CommerceContainerFragment
import dagger.Module
import dagger.Provides

@Module
internal class FragmentModule {
    /**
     * A fragment with no arguments yields Bundle.EMPTY instead of null, so consumers of this
     * binding never receive null.
     */
    @Provides
    fun provideArguments(fragment: CommerceContainerFragment): Bundle =
        fragment.arguments ?: Bundle.EMPTY

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so these
     * activity bindings can only be resolved once it is attached.
     */
    @Provides
    fun provideFragmentActivity(fragment: CommerceContainerFragment): FragmentActivity =
        fragment.requireActivity()

    @Provides
    fun provideActivity(fragment: CommerceContainerFragment): Activity =
        fragment.requireActivity()

    /**
     * The cast throws ClassCastException when the host activity is not an AppCompatActivity.
     */
    @Provides
    fun provideAppCompatActivity(fragment: CommerceContainerFragment): AppCompatActivity =
        fragment.requireActivity() as AppCompatActivity

    @Provides
    fun provideContainerComponent(subcomponent: CommerceContainerSubcomponent): CommerceContainerComponent =
        subcomponent

    /**
     * Wraps the same fragment in a new ContainerFragmentModule and gives the builder both that
     * module and the dependencies before calling build.
     */
    @Provides
    fun provideCommerceContainerSubcomponent(
        builder: CommerceContainerSubcomponent.FragmentSubcomponentBuilder,
        commerceContainerDependencies: CommerceContainerDependencies,
        fragment: CommerceContainerFragment
    ): CommerceContainerSubcomponent {
        return  builder.setModule(ContainerFragmentModule(fragment))
            .setCommerceContainerDependencies(commerceContainerDependencies)
            .build()
    }
}
