/*
 * Wires the fragment-hosted commerce container into Dagger. It builds one MVI subcomponent per
 * CommerceFragmentScope from the fragment and exposes it as
 * CommerceContainerMviCycleHostDependencies. It also derives the hosting activity and the argument
 * bundle from that same fragment.
 */
package com.evtetec.commerce.container.injection

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.evtetec.commerce.container.CommerceContainerFragment
import com.evtetec.commerce.screen.injection.ScreenBottomSheetInjectorModule
import com.evtetec.commerce.screen.injection.ScreenInjectorModule
import dagger.Module
import dagger.Provides

@Module(
    includes = [ScreenInjectorModule::class, ScreenBottomSheetInjectorModule::class],
    subcomponents = [CommerceContainerFragmentMviSubComponent::class]
)
class CommerceFragmentModule {

    // Host Fragment Provider
    @Provides
    @CommerceFragmentScope
    fun subcomponent(
        builder: CommerceContainerFragmentMviSubComponent.Builder,
        commerceContainerDependencies: CommerceContainerDependencies,
        fragment: CommerceContainerFragment
    ): CommerceContainerFragmentMviSubComponent {
        // The fragment is wrapped in a new CommerceContainerFragmentModule so that bindings inside
        // the subcomponent see this fragment. @CommerceFragmentScope reuses the built subcomponent
        // within that scope.
        return builder
            .module(CommerceContainerFragmentModule(fragment))
            .commerceDependencies(commerceContainerDependencies)
            .build()
    }

    /**
     * Upcasts so that consumers can ask for the shared base type without knowing which host built
     * it.
     */
    @Provides
    fun provideSubcomponent(subcomponent: CommerceContainerFragmentMviSubComponent): CommerceContainerMviCycleHostDependencies {
        return subcomponent
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so these
     * activity providers work only while it is attached.
     */
    @Provides
    fun provideActivity(fragment: CommerceContainerFragment): Activity {
        return fragment.requireActivity()
    }

    @Provides
    fun provideFragmentActivity(fragment: CommerceContainerFragment): FragmentActivity {
        return fragment.requireActivity()
    }

    /**
     * The cast throws ClassCastException if the host activity is not an AppCompatActivity.
     */
    @Provides
    fun provideAppCompatActivity(fragment: CommerceContainerFragment): AppCompatActivity {
        return fragment.requireActivity() as AppCompatActivity
    }

    /**
     * A fragment created without arguments gets Bundle.EMPTY, so this binding is never null. That
     * bundle is shared and immutable, so it must not be written to.
     */
    @Provides
    fun provideArguments(fragment: CommerceContainerFragment): Bundle {
        return fragment.arguments ?: Bundle.EMPTY
    }
}
