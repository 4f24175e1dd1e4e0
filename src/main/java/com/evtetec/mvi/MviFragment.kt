/*
 * Dagger injects the module provider through inject, which stores the view-cycle binder and the
 * event relay. onCreateView then hands the binder a host that can both compose Compose content and
 * inflate a view binding, and returns whatever view the binder builds from it. relayIntent and
 * relaySystemEvent push events into the injected relay. Both late-initialised fields must be set
 * before onCreateView or any relay call runs.
 */
package com.evtetec.mvi

import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.evtetec.dependencyinjection.MviModuleBase
import com.evtetec.mvi.relay.EventRelay
import com.evtetec.mvi.relay.IntentEvent
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Manages MviCycleView lifecycle through Dagger-Android library.
 */
abstract class MviFragment<D : MviModuleBase<*, *>> : DaggerFragment() {

    lateinit var mviCycleFacade: MviViewBinder<*, *>
    private lateinit var systemEventRelay: EventRelay

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = onCreateViewInternal(inflater, container)

    /**
     * Sets both lateinit fields; a call to onCreateView, relayIntent or relaySystemEvent before
     * this runs throws UninitializedPropertyAccessException.
     */
    @Inject
    fun inject(provider: D) {
        mviCycleFacade = provider.viewCycle
        systemEventRelay = provider.relay
    }

    fun relayIntent(intent: Intent) {
        relaySystemEvent(IntentEvent(intent))
    }

    open fun onCreateViewInternal(inflater: LayoutInflater, container: ViewGroup?): View? {
        return mviCycleFacade.attachHost(object : MviHost.ComposeHost, MviHost.ViewBindingHost {
            // Read when the host is built during onCreateView, so the host follows the fragment's
            // view lifecycle rather than the fragment's own.
            override val lifecycle: Lifecycle = this@MviFragment.viewLifecycleOwner.lifecycle

            override fun compose(composition: @Composable () -> Unit): View {
                val view = ComposeView(requireContext())
                // Ties disposal of the composition to the view tree's lifecycle, so it is released
                // when the fragment's view is destroyed.
                view.setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                view.setContent {
                    composition()
                }
                return view
            }

            override fun inflateBinding(
                themeId: Int,
                viewBindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding
            ): ViewBinding {
                // A themeId of 0 means no override and reuses the given inflater. Any other id
                // clones the inflater onto a themed context, so only this binding's views pick up
                // that theme.
                val themedInflater = if (themeId != 0) {
                    val contextWrapper = ContextThemeWrapper(activity, themeId)
                    inflater.cloneInContext(contextWrapper)
                } else {
                    inflater
                }
                // The container only supplies layout params here; the fragment framework attaches
                // the returned root itself.
                return viewBindingFactory(themedInflater, container, false)
            }
        })
    }

    fun relaySystemEvent(event: MviEvent) {
        systemEventRelay.emit(event)
    }
}
