package com.evtetec.mvi

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.evtetec.mvi.relay.LifecycleEventRelay
import com.evtetec.mvi.view.AndroidMviView
import com.evtetec.mvi.view.BaseMviView
import com.evtetec.mvi.view.BindingMviView
import com.evtetec.mvi.view.ComposeMviView

@Suppress("UNCHECKED_CAST")
class MviViewBinder<I : MviIntent, S : MviViewState>(
    private val androidMviCycle: AndroidMviCycle<I, S>,
    private val androidMviView: BaseMviView<I, S>,
    private val lifecycleEventRelay: LifecycleEventRelay
) {

    /**
     * If this is a ComposeMviView, the implemented [composeContent] will be used
     * for the return value.
     *
     * If this is a BindingMviView, the implemented [bindingInflater] will be inflated, and
     * its root view will be returned.
     */
    fun attachHost(host: MviHost): View {
        // The view kind must match the host kind; any other pairing throws IllegalStateException.
        val rootView = when {
            // Inflate the view binding `this.bindingInflater` and return its root view
            androidMviView is BindingMviView<*, *, *> && host is MviHost.ViewBindingHost -> {
                val binding = host.inflateBinding(androidMviView.themeId, androidMviView.bindingInflater)
                (androidMviView as BindingMviView<ViewBinding, *, *>).bindView(binding)
                binding.root
            }
            // Compose the `this.composeContent` and return the ComposeView
            androidMviView is ComposeMviView<*, *> && host is MviHost.ComposeHost -> {
                host.compose(androidMviView.composeContent)
            }
            else -> error("${host::class.simpleName} cannot host view of type=${androidMviView::class.simpleName}.")
        }
        // Both host kinds register the same cycle and relay, only after the root view has been
        // built.
        host.lifecycle.apply {
            addObserver(androidMviCycle)
            addObserver(lifecycleEventRelay)
        }
        return rootView
    }

    fun bindView(view: ViewBinding, lifecycle: Lifecycle) {
        val bindingView = androidMviView
        // Only a BindingMviView can be bound this way; anything else throws
        // IllegalArgumentException.
        require(bindingView is BindingMviView<*, *, *>)
        (bindingView as BindingMviView<ViewBinding, *, S>).bindView(view)

        // These are the same observers as in attachHost, but registered on the lifecycle the
        // caller passes in.
        lifecycle.apply {
            addObserver(androidMviCycle)
            addObserver(lifecycleEventRelay)
        }
    }

    /**
     * Binds an [AndroidMviView] to the root view a [LayoutOwner] host inflated from its layout.
     */
    fun bindView(rootView: View, lifecycle: Lifecycle) {
        (androidMviView as AndroidMviView<*, *>).initialize(rootView)
        lifecycle.apply {
            addObserver(androidMviCycle)
            addObserver(lifecycleEventRelay)
        }
    }

    fun dispatchIntent(intent: I) {
        // The intent goes straight into the cycle without being buffered here.
        androidMviCycle.sendIntent(intent)
    }

}
