package com.evtetec.webapp.core.injection

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import com.evtetec.webapp.core.WebAppFragment

/**
 * Provides the classes needed to construct the [WebAppCoreComponent] and [WebAppFragmentModule]
 *
 */
class WebAppFragmentProviders {

    /**
     * Gets the arguments set on the [WebAppFragment], or an empty [Bundle] if none are set
     *
     */
    fun provideArguments(fragment: WebAppFragment) = fragment.arguments ?: Bundle.EMPTY

    /**
     * The fragment itself is the ViewModelStoreOwner, so the view model is scoped to the
     * fragment's store.
     */
    fun provideLifecycleOwner(fragment: WebAppFragment): ViewModelStoreOwner = fragment

    /**
     * Exposes the [WebAppCoreComponent] as a [WebAppCoreComponentBase]
     *
     */
    fun provideComponent(subcomponent: WebAppCoreComponent): WebAppCoreComponentBase = subcomponent


    /**
     * The fragment reaches the component only through the WebAppFragmentModule added here, before
     * build.
     */
    fun createComponent(
        builder: WebAppCoreComponent.Builder,
        fragment: WebAppFragment
    ): WebAppCoreComponent
    = builder
        .addModule(WebAppFragmentModule(fragment))
        .build()
}
