/*
 * Exposes one fragment's objects to the graph. A subclass wraps a single fragment, and the
 * providers hand out its arguments, saved-state registry and child fragment manager. They also
 * hand out the fragment itself, both as a ViewModelStoreOwner and as a Fragment.
 */
package com.evtetec.dependencyinjection

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import dagger.Provides

abstract class FragmentHolder<out T : Fragment>(protected val fragment: T) {

    @Provides
    open fun getArgumentsOrEmpty(): Bundle {
        // Missing arguments become the shared, unmodifiable Bundle.EMPTY, so callers must not
        // write into the result.
        return fragment.arguments ?: Bundle.EMPTY
    }

    @Provides
    open fun getSavedStateRegistry(): SavedStateRegistry {
        return fragment.savedStateRegistry
    }

    @Provides
    open fun getLifecycleOwner(): ViewModelStoreOwner {
        return fragment
    }

    @Provides
    open fun getChildFragmentManager(): FragmentManager {
        return fragment.childFragmentManager
    }

    @Provides
    open fun getFragmentInstance(): Fragment {
        return fragment
    }

}
