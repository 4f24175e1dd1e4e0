/*
 * Bottom-sheet dialog fragment that can be driven by either of two dependency kinds. Dagger
 * injects in onAttach before super.onAttach, and injectDependencies stores either cycle-host
 * dependencies or the view cycle and relay of an MviModuleBase. In the cycle-host case
 * onCreateViewInternal inflates getLayoutId(), starts the cycle on the view lifecycle and
 * registers the host's lifecycle event relay as a lifecycle observer. Otherwise it gives the cycle
 * a host offering a ViewBinding or a ComposeView. On cancel, the event goes to the host relay as
 * DialogCancelled or, failing that, to the injected relay as ResetEvent.
 */
package com.evtetec.mvi

import android.content.Context
import android.content.DialogInterface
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
import com.evtetec.dependencyinjection.AndroidMviCycleHostDependencies
import com.evtetec.dependencyinjection.MviModuleBase
import com.evtetec.mvi.relay.DialogCancelled
import com.evtetec.mvi.relay.EventRelay
import com.evtetec.mvi.relay.ResetEvent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class MviBottomSheetDialogFragment<D : Any> : BottomSheetDialogFragment(),
    HasAndroidInjector, LayoutOwner {

    lateinit var mviCycleFacade: MviViewBinder<*, *>

    /**
     * Returned from androidInjector so that child fragments can be injected through this fragment.
     */
    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    private  lateinit var systemEventRelay: EventRelay

    // Dependencies of the cycle-host kind (as MviDialogFragment takes): the view is getLayoutId() inflated
    private var cycleHost: AndroidMviCycleHostDependencies<*, *>? = null

    /**
     * Returns 0 unless overridden; the cycle-host path inflates whatever id this returns.
     */
    override fun getLayoutId(): Int = 0

    fun sendSystemEvent(event: MviEvent) {
        systemEventRelay.emit(event)
    }

    @Inject
    fun injectDependencies(provider: D) {
        // In cycle-host mode the method returns early, so mviCycleFacade and systemEventRelay are
        // never assigned.
        if (provider is AndroidMviCycleHostDependencies<*, *>) { cycleHost = provider; return }
        // Any provider that is neither kind makes this cast throw ClassCastException.
        provider as MviModuleBase<*, *>
        mviCycleFacade = provider.viewCycle

        systemEventRelay = provider.relay
    }

    open fun onCreateViewInternal(inflater: LayoutInflater, container: ViewGroup?): View {
        cycleHost?.let { host ->
            return inflater.inflate(getLayoutId(), container, false).also {
                host.mviCycleFacade.initializeMviCycle(it, viewLifecycleOwner.lifecycle)
                viewLifecycleOwner.lifecycle.addObserver(host.lifecycleEventRelay)
            }
        }
        return mviCycleFacade.attachHost(object : MviHost.ViewBindingHost, MviHost.ComposeHost {
            override val lifecycle: Lifecycle = this@MviBottomSheetDialogFragment.viewLifecycleOwner.lifecycle

            override fun compose(composition: @Composable () -> Unit): View {
                return ComposeView(requireContext()).apply {
                    // Disposes the composition when the view tree's lifecycle is destroyed, so it
                    // does not outlive the dialog's view.
                    setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                    )
                    setContent { composition() }
                }
            }

            override fun inflateBinding(
                themeId: Int,
                viewBindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding
            ): ViewBinding {
                // A nonzero themeId is applied by cloning the inflater into a ContextThemeWrapper
                // over the activity.
                val viewInflater = if (themeId != 0) {
                    inflater.cloneInContext(ContextThemeWrapper(activity, themeId))
                } else {
                    inflater
                }

                // attachToParent is false because the fragment framework adds the view that
                // onCreateView returns.
                return viewBindingFactory(viewInflater, container, false)
            }
        })
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return childFragmentInjector
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so the fields are set before any later fragment
        // callback uses them.
        AndroidSupportInjection.inject(this)

        super.onAttach(context)
    }

    override fun onCancel(dialog: DialogInterface) {
        // If cycleHost is null, or the relay call yields null, the elvis falls through to sending
        // ResetEvent.
        cycleHost?.systemEventRelay?.relay(DialogCancelled) ?: sendSystemEvent(ResetEvent)

        super.onCancel(dialog)
    }

    /**
     * Final so that subclasses customize view creation through onCreateViewInternal instead.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return onCreateViewInternal(inflater, container)
    }
}
